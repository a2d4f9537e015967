// Keeps the name under which the app's Java code holds Compose UI's TextUnit as an object (a boxed TextUnit), with its packed value.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package units

import androidx.compose.ui.unit.TextUnit

class TimeConstants(@JvmField val packedValue: Long) {
  /** The TextUnit this box holds. */
  val textUnit: TextUnit get() = TextUnit(packedValue)

  companion object {
    /** The number of the TextUnit packed in [packedValue] (its value, without the unit). */
    @JvmStatic
    fun magnitude(packedValue: Long): Float = TextUnit(packedValue).value
  }
}
