// Kept name for Compose Material's Colors as the app's shrunk code names it (its d = primary, a = surface, see app.payment's names).
package Tj

typealias a_2 = androidx.compose.material.Colors
