// Kept name for Compose UI's Painter as the shrunk code names it.
package g1

typealias b_2 = androidx.compose.ui.graphics.painter.Painter
