// Kept names for Compose UI's Placeable and its PlacementScope as the shrunk Kotlin code names them.
package q1

import androidx.compose.ui.layout.Placeable

typealias O_2 = Placeable.PlacementScope

typealias P_2 = Placeable
