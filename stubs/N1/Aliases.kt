// Kept names for Compose UI's unit classes as the shrunk code names them: b_2 = Density, k_2 = IntSize, l = LayoutDirection, i_2 = IntOffset from its packed value.
package N1

import androidx.compose.ui.unit.IntOffset

typealias k_2 = androidx.compose.ui.unit.IntSize

typealias b_2 = androidx.compose.ui.unit.Density

typealias l = androidx.compose.ui.unit.LayoutDirection

fun i_2(packedValue: Long): IntOffset = IntOffset((packedValue shr 32).toInt(), packedValue.toInt())

/** Constraints. */
typealias a_2 = androidx.compose.ui.unit.Constraints

