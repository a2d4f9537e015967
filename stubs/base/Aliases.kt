// Kept names for kotlin.Pair as the car list's code writes it: a list index and the selected item.
package base

typealias CalendarDay = Pair<Int?, Int?>
