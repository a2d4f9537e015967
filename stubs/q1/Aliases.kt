// Kept names for Compose UI's Placeable, its PlacementScope, LayoutCoordinates, SubcomposeMeasureScope and MeasurePolicy as the shrunk Kotlin code names them, and a stand-in for a subcomposition's node state.
package q1

import androidx.compose.ui.layout.Placeable

typealias O_2 = Placeable.PlacementScope

typealias P_2 = Placeable

typealias r_2 = androidx.compose.ui.layout.LayoutCoordinates

/** SubcomposeMeasureScope, in which a layout composes its slots as it measures. */
typealias a0_2 = androidx.compose.ui.layout.SubcomposeMeasureScope

/** MeasurePolicy (its measure is read as c, in app.compose.lambdas). */
typealias H_2 = androidx.compose.ui.layout.MeasurePolicy

/**
 * A subcomposition's node state (internal to Compose UI): f = whether the slot is active, so that
 * its content is composed; an inactive slot keeps its nodes for reuse.
 */
class v_2(@JvmField val f: androidx.compose.runtime.MutableState<Boolean> = androidx.compose.runtime.mutableStateOf(true))
