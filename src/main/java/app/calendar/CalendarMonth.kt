package app.calendar

import calendar.CalendarDay
import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.temporal.WeekFields
import java.util.Locale

/** A month of the rent calendar; [month] runs from 1 (January) to 12. */
data class CalendarMonth(@JvmField val year: Int, @JvmField val month: Int) {
  /**
   * The month's cells in reading order, a week a row: an empty label for each day before the 1st
   * in its week (weeks start on the device locale's first day), then "1" to the last day.
   */
  @JvmField
  val dayLabels: List<String> = LocalDate.of(year, month, 1).let { first ->
    val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
    val blanks = (first.dayOfWeek.value - firstDayOfWeek.value + 7) % 7
    List(blanks) { "" } + (1..first.lengthOfMonth()).map { it.toString() }
  }
}

/** The calendar day of this date: its day of the month as text, and its month. */
fun ZonedDateTime.toCalendarDay(): CalendarDay = CalendarDay(dayOfMonth.toString(), CalendarMonth(year, monthValue))
