// Kept names for Compose UI's Placeable, its PlacementScope and LayoutCoordinates as the shrunk Kotlin code names them.
package q1

import androidx.compose.ui.layout.Placeable

typealias O_2 = Placeable.PlacementScope

typealias P_2 = Placeable

typealias r_2 = androidx.compose.ui.layout.LayoutCoordinates
