// Kept name for Compose's IntSize from its packed value as the app's merged lambdas name it (Constraints' companion functions are in app.dispatch2's kept names).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unit

import androidx.compose.ui.unit.IntSize

/** An IntSize from its packed value (width in the high 32 bits, height in the low ones). */
fun PackedSize(value: Long): IntSize = IntSize(value)
