/*
 * Handles two-argument calls in one of two ways, chosen by id. Id 0 handles a tap on a calendar
 * day: it updates the held date-time and the start/end or range selection in the view model. Every
 * other id computes a swipe threshold between two anchor positions. What first, second and third
 * hold depends on id, so each branch casts them to the types it needs, and a mismatch throws
 * ClassCastException.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package app.rent

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import app.calendar.CalendarMonth
import androidx.compose.material.ThresholdConfig
import java.time.LocalDateTime

/**
 * Two-argument callback shared by the rent calendar and the sheet thresholds;
 * [id] selects the behaviour and [first], [second], [third] hold the captured values.
 */
class DateInputCallback(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val id: Int,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Returns Unit for a day tap and the threshold Float for every other id.
        return when (id) {
            0 -> {
                val day = p1 as String
                val month = p2 as CalendarMonth
                val pickDay = DayPicked(month, day, second as MutableState<Any?>, 1)
                val viewModel = first as RentCalendarViewModel
                // A non-numeric day label throws NumberFormatException, and a day missing from the
                // month makes LocalDateTime.of throw, both before any selection changes.
                val dayOfMonth = day.toInt()
                val dateTime = third as MutableState<LocalDateTime>
                val hour = dateTime.value.hour
                val minute = dateTime.value.minute
                // Only the date part changes; the hour and minute already held are kept.
                dateTime.value = LocalDateTime.of(month.year, month.month, dayOfMonth, hour, minute)
                // When the args carry a return date, the tap becomes a range update instead of a
                // start/end choice.
                if (viewModel.args.returnDate != null) {
                    val selection = Pair(day, month)
                    pickDay.invoke()
                    viewModel.updateState(null, RangeUpdate(0, selection))
                } else {
                    val state = viewModel.stateHolder.state.value
                    val start = state.startDay
                    // A start with no end means this tap may pick the end; otherwise, including
                    // when both are set, the tap starts a new selection with mode 0.
                    if (start != null && state.endDay == null) {
                        val startMonth = start.second
                        // Compares the already chosen start day with the tapped day.
                        val comparison = if (startMonth.year == month.year) {
                            if (startMonth.month == month.month) {
                                start.first.toInt().compareTo(day.toInt())
                            } else {
                                startMonth.month.compareTo(month.month)
                            }
                        } else {
                            startMonth.year.compareTo(month.year)
                        }
                        // Example: with start 20 March, tapping 15 March gives 20.compareTo(15) >
                        // 0, so the tap becomes the new start; tapping 25 March gives < 0 and
                        // becomes the end; tapping 20 March gives 0 and changes nothing.
                        if (comparison > 0) {
                            pickDay.invoke()
                            viewModel.updateState(null, DaySelection(day, month, 1))
                        } else if (comparison < 0) {
                            viewModel.updateState(null, DaySelection(day, month, 2))
                        }
                    } else {
                        pickDay.invoke()
                        viewModel.updateState(null, DaySelection(day, month, 0))
                    }
                }
                Unit
            }
            else -> {
                val from = p1 as Float
                val to = p2 as Float
                // getValue throws NoSuchElementException if either position is not an anchor key.
                val anchors = first as Map<Float, Any?>
                val fromValue = anchors.getValue(from)
                val toValue = anchors.getValue(to)
                ((second as Function2<Any?, Any?, Any?>).invoke(fromValue, toValue) as ThresholdConfig)
                    .computeThreshold(third as Density, from, to)
            }
        }
    }
}
