// Kept names for Compose UI's TextUnit helpers as the merged ParcelHolder reads a TextUnit from a parcel: TimeConstants.unspecified = TextUnit.Unspecified packed, TimeUnitValue.same = whether two unit types are the same.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package textunit

import androidx.compose.ui.unit.TextUnit

object TimeConstants {
  @JvmField
  val unspecified: Long = TextUnit.Unspecified.packedValue
}

object TimeUnitValue {
  @JvmStatic
  fun same(first: Long, second: Long): Boolean = first == second
}
