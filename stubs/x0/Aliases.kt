// Kept name for Compose foundation's BringIntoViewRequester as the shrunk code names it.
package x0

typealias e_2 = androidx.compose.foundation.relocation.BringIntoViewRequester
