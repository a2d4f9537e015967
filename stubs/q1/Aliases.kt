// Kept name for Compose UI's LayoutCoordinates as the shrunk Kotlin code names it.
package q1

typealias r_2 = androidx.compose.ui.layout.LayoutCoordinates
