// Kept names for kotlin.Pair as the rent calendar's code writes it: a day of the month and its month.
package calendar

typealias CalendarDay = Pair<String, app.calendar.CalendarMonth>
