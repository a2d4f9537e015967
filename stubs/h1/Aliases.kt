// Names under which the app's Kotlin code calls Compose UI's vector graphics (androidx.compose.ui.graphics.vector).
package h1

typealias f_2 = androidx.compose.ui.graphics.vector.ImageVector
