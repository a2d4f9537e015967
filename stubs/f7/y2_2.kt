// Kept name for Compose UI's TextUnitKt as the shrunk code calls it: d = Int.sp, as the packed TextUnit.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package f7

import androidx.compose.ui.unit.sp

object y2_2 {
  @JvmStatic
  fun d(value: Int): Long = value.sp.packedValue
}
