// Kept names as the car list's code writes them: kotlin.Pair (a list index and the selected item) and kotlin.Unit's instance.
package base

typealias CalendarDay = Pair<Int?, Int?>

/** kotlin.Unit as compiled code reads it: INSTANCE. */
object UnitValue {
  @JvmField
  val INSTANCE: kotlin.Unit = kotlin.Unit
}
