// Kept names for Compose's unit classes (Density, LayoutDirection, Dp, IntSize, Constraints) as the app's merged lambdas name them (Constraints' companion functions are in app.dispatch2's kept names).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unit

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize

typealias ScreenDensity = androidx.compose.ui.unit.Density

typealias Direction = androidx.compose.ui.unit.LayoutDirection

typealias DpValue = androidx.compose.ui.unit.Dp

typealias SizeConstraints = Constraints

/** An IntSize from its packed value (width in the high 32 bits, height in the low ones). */
fun PackedSize(value: Long): IntSize = IntSize(value)
