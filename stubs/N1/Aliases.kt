// Kept names for Compose UI's unit classes as the shrunk code names them: k_2 = IntSize, l = LayoutDirection, b_2 = Density, i_2 = IntOffset from its packed value.
package N1

import androidx.compose.ui.unit.IntOffset

typealias k_2 = androidx.compose.ui.unit.IntSize

typealias l = androidx.compose.ui.unit.LayoutDirection

typealias b_2 = androidx.compose.ui.unit.Density

fun i_2(packedValue: Long): IntOffset = IntOffset((packedValue shr 32).toInt(), packedValue.toInt())
