// Kept name for Compose UI's FontWeight as the shrunk code names it.
package F1

typealias A_2 = androidx.compose.ui.text.font.FontWeight
