package app.rent

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.calendar.toCalendarDay
import app.clock.TimeSource
import app.dispatch.MultiTypeHandler
import app.navigation2.Navigator
import app.time.DateTimeConverter
import app.ui.systembars.BaseViewModel
import app.ui.systembars.ButtonState
import calendar.CalendarDay
import com.squareup.moshi.Moshi
import data.ApiClient
import data.Preferences
import java.net.URLDecoder
import java.time.YearMonth
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import messages.MessageAction
import storage.LocalStorage
import tormevan.app.ui.screens.rentalcalendar.CalendarDialogArgs

/**
 * The rental calendar: the rider picks the pickup and return days of a booking, or the return day
 * of a booked rental, and confirms them with the backend.
 */
class RentCalendarViewModel(
    savedStateHandle: SavedStateHandle,
    val apiClient: ApiClient,
    val settingsStore: Preferences,
    private val localStorage: LocalStorage,
    val clock: TimeSource,
    @JvmField val requestState: MultiTypeHandler,
) : BaseViewModel() {

    /** The calendar's route argument: the times it opens on, and the rental whose return it moves. */
    val dialogArgs: CalendarDialogArgs = savedStateHandle.get<String>("argumentPlaceholder")!!.let { encoded ->
        Moshi.Builder().build().adapter(CalendarDialogArgs::class.java).fromJson(URLDecoder.decode(encoded, "utf-8"))!!
    }

    /** [dialogArgs], under the name the day taps and the confirmation read it by. */
    @JvmField
    val args: CalendarDialogArgs = dialogArgs

    private val holder = MessageAction(
        viewModelScope,
        RentVehicleViewState(ButtonState(), emptyList(), null, null, null, null, false),
        null,
    )

    /** The calendar's state. */
    val stateHolder = StateHolder(holder)

    /** What the calendar hands its screen: the dates picked, once the backend took them. */
    val events: Flow<Any?> get() = eventFlow

    init {
        // The months shown run from this one to the one of the latest day a rental can end on.
        viewModelScope.launch {
            val now = DateTimeConverter.toLocalDateTime(clock.now().first())
            val settings = settingsStore.settings().filterNotNull().first()
            val first = YearMonth.from(now)
            val last = YearMonth.from(now.plusDays(settings.rentDays))
            val months = generateSequence(first) { it.plusMonths(1) }.takeWhile { it <= last }
                .map { CalendarMonth(it.year, it.monthValue) }.toList()
            updateState(null) { state -> state.copy(months = months) }
        }
        // The days picked when it opens, the first it offers and the last.
        viewModelScope.launch { setupCalendar() }
    }

    override fun createStateHolder(): MessageAction<RentVehicleViewState> = holder

    /** Applies [update] to the state, after [delayMillis] when given; one update at a time. */
    fun updateState(delayMillis: Long?, update: (RentVehicleViewState) -> Any?) {
        @Suppress("UNCHECKED_CAST")
        runAction(delayMillis, update as (Any?) -> Any?)
    }

    /** The calendar day of [dateTime], in the device's time zone. */
    fun toCalendarDay(dateTime: ZonedDateTime): CalendarDay = dateTime.withZoneSameInstant(ZoneId.systemDefault()).toCalendarDay()

    /** The calendar's state as its screen and its taps read it. */
    class StateHolder(holder: MessageAction<RentVehicleViewState>) {
        val state: StateFlow<RentVehicleViewState> = holder.state
    }
}
