// Kept name for Compose UI's Offset as the shrunk code names it.
package c1

typealias c_2 = androidx.compose.ui.geometry.Offset

/** Compose UI's Size. */
typealias f_2 = androidx.compose.ui.geometry.Size
