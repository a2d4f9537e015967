package app.rent

import androidx.compose.runtime.MutableState
import app.navigation2.NavRouteCommand
import app.navigation2.NavigationResult
import calendar.CalendarDay
import kotlin.coroutines.Continuation
import retrofit2.HttpException
import tormevan.rider.data.rent.CurrentRideResponse

// The day taps of the rent calendar: each reducer gives the calendar's state after a tap.

/**
 * The tapped day of a new selection: [kind] 0 starts the selection on it, 1 moves its start to it
 * (it came before the start), 2 ends the selection on it.
 */
class DaySelection(val day: String, val month: CalendarMonth, val kind: Int) : (RentVehicleViewState) -> RentVehicleViewState {
    override fun invoke(state: RentVehicleViewState): RentVehicleViewState {
        val picked = CalendarDay(day, month)
        return when (kind) {
            0, 1 -> state.copy(startDay = picked, endDay = null)
            else -> state.copy(endDay = picked)
        }
    }
}

/** The return day of a booked rental ([kind] 0): the selection ends on [selection]. */
class RangeUpdate(val kind: Int, val selection: CalendarDay) : (RentVehicleViewState) -> RentVehicleViewState {
    override fun invoke(state: RentVehicleViewState): RentVehicleViewState = state.copy(endDay = selection)
}

/** Remembers the day last tapped ([kind] 1), so that the month list keeps it in view. */
class DayPicked(val month: CalendarMonth, val day: String, val lastPicked: MutableState<Any?>, val kind: Int) : () -> Unit {
    override fun invoke() {
        lastPicked.value = CalendarDay(day, month)
    }
}

// The confirmation's requests: a new booking's dates are checked with the backend and handed to
// the screen; a booked rental's return is moved at the backend and the rental handed back to the
// rental home. The confirm button shows loading while a request runs.

private fun RentCalendarViewModel.loading(loading: Boolean) = updateState(null, BooleanMapper(loading, 0))

/** Shows the confirmation loading. */
class DateRangeStartLambda(val viewModel: RentCalendarViewModel, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.loading(true)
}

/** Asks the backend whether a rental can run from [startDate] to [endDate]. */
class DateRangeRequestLambda(
    val viewModel: RentCalendarViewModel,
    val startDate: String,
    val endDate: String,
    completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val response = viewModel.apiClient.checkRentalDates(startDate, endDate)
        if (!response.isSuccessful) throw HttpException(response)
    }
}

/** Hands the dates to the screen, which passes them to the rental home. */
class DateRangeSuccessLambda(
    val viewModel: RentCalendarViewModel,
    val startDate: String,
    val endDate: String,
    completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        viewModel.loading(false)
        viewModel.eventChannel.send(DateRange(startDate, endDate))
    }
}

/** The dates were refused: the confirmation can be tried again, and the runner shows why. */
class DateRangeErrorLambda(val viewModel: RentCalendarViewModel, completion: Continuation<*>?) : suspend (Throwable) -> Boolean {
    override suspend fun invoke(error: Throwable): Boolean {
        viewModel.loading(false)
        return false
    }
}

/** Shows the confirmation loading. */
class DateUpdateStartLambda(val viewModel: RentCalendarViewModel, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.loading(true)
}

/** Moves the return of the calendar's rental to [endDate]. */
class DateUpdateRequestLambda(val viewModel: RentCalendarViewModel, val endDate: String, completion: Continuation<*>?) :
    suspend () -> CurrentRideResponse {
    override suspend fun invoke(): CurrentRideResponse {
        val response = viewModel.apiClient.updateReturnDate(viewModel.args.rentId!!, endDate)
        return response.body() ?: throw HttpException(response)
    }
}

/** Closes the calendar and hands the rental, with its new return, back to the rental home. */
class DateUpdateSuccessLambda(val viewModel: RentCalendarViewModel, completion: Continuation<*>?) : suspend (CurrentRideResponse) -> Unit {
    override suspend fun invoke(response: CurrentRideResponse) {
        viewModel.loading(false)
        viewModel.navigator.navigate(
            NavRouteCommand(
                "calendarRoute/{argumentPlaceholder}",
                true,
                NavigationResult("BookingExtendedCalendarResult", null, response.rental),
            ),
        )
    }
}

/** The new return was refused: the confirmation can be tried again, and the runner shows why. */
class DateUpdateErrorLambda(val viewModel: RentCalendarViewModel, completion: Continuation<*>?) : suspend (Throwable) -> Boolean {
    override suspend fun invoke(error: Throwable): Boolean {
        viewModel.loading(false)
        return false
    }
}
