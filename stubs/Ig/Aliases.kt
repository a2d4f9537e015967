// Kept name for kotlinx.serialization's JsonElement as the shrunk code names it.
package Ig

typealias m_2 = kotlinx.serialization.json.JsonElement
