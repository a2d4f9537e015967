// Kept name for Compose UI's geometry Rect, as the merged action lambda hands a viewport's bounds on.
package app.compose.geometry

typealias Rect = androidx.compose.ui.geometry.Rect
