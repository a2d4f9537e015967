// Keeps the name that the merged actions give Compose's Density.
package units

typealias ScreenDensity = androidx.compose.ui.unit.Density
