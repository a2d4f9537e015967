// Keeps the name that the app's Java code calls for kotlin.math's roundToInt.
package numbers

import kotlin.math.roundToInt

object Rounding {
  @JvmStatic
  fun roundToInt(value: Double): Int = value.roundToInt()
}
