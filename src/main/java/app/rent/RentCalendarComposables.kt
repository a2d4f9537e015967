package app.rent

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.rental.RentalDateRange
import app.rental.RentalViewModel
import app.ui.AppButton
import app.ui.ScreenSurface
import app.ui.TopBar
import app.ui.locals.LocalLocalization
import kotlinx.coroutines.CoroutineScope
import strings.localizedString
import tormevan.app.RiderApp
import java.time.LocalDateTime

/**
 * The content of calendarRoute: the rental calendar on its view model. The dates it hands back go
 * to the rental home's view model (the home route's), which then searches with them, and the
 * calendar closes.
 */
object RentCalendarComposables {
    @JvmField
    val composable: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { _ ->
        val navController = (LocalContext.current.applicationContext as RiderApp).component.navigatorProvider.get().navController
        val viewModel = hiltViewModel<RentCalendarViewModel>()
        val home = remember(navController) { navController.getBackStackEntry("homeRoute") }
        val rental = hiltViewModel<RentalViewModel>(home)
        LaunchedEffect(viewModel) {
            ResultCollector(viewModel) { event ->
                val range = event as DateRange
                rental.datesSelected = true
                rental.selectedDates.value = RentalDateRange(range.startDate, range.endDate)
                navController.popBackStack("calendarRoute/{argumentPlaceholder}", true)
            }.invoke(this as CoroutineScope)
        }
        // Back goes to the rental home: the calendar's back reference (RouteNavigator's case 0).
        val back = remember(viewModel) { RouteNavigator(0, viewModel, RentCalendarViewModel::class.java, "onBack", "onBack()V", 0, 0) }
        RentCalendarScreen(viewModel) { back() }
    }
}

/**
 * The months from this one to the last a rental can end in ([ScreenContent]'s kind 0), with
 * the picked days marked. A tap
 * starts a new pick-up day, or ends the rental on a later day (for a booked rental, only the
 * return moves); the times of day stay those the calendar opened on. Confirm (RideEntryStartAction's case 0) checks the dates
 * with the backend (or moves the booked rental's return).
 */
@Composable
fun RentCalendarScreen(viewModel: RentCalendarViewModel, onBack: () -> Unit) {
    val state by viewModel.stateHolder.state.collectAsState()
    val strings = LocalLocalization.current
    val pickUp = remember { mutableStateOf(LocalDateTime.parse(viewModel.args.startDateTime)) }
    val dropOff = remember { mutableStateOf(LocalDateTime.parse(viewModel.args.endDateTime)) }
    val lastPicked = remember { mutableStateOf<Any?>(null) }
    ScreenSurface(Modifier.fillMaxSize()) {
        Column {
            TopBar(localizedString(strings, "rent.calendar.title"), onBack)
            val onDayClick = { day: Any?, month: Any? ->
                DateInputCallback(viewModel, lastPicked, dateTapped(viewModel, viewModel.stateHolder.state.value, day as String, month as CalendarMonth, pickUp, dropOff), 0)
                    .invoke(day, month)
                Unit
            }
            // The months' list, scrolled to today's month once it is laid out (ScreenContent's kind 0).
            BoxWithConstraints(Modifier.weight(1f)) {
                val months = ScreenContent(state.months, onDayClick, state.startDay, state.endDay, state.currentDay, state.maxDay, 0)
                @Suppress("UNCHECKED_CAST")
                (months as @Composable BoxWithConstraintsScope.() -> Unit)(this)
            }
            AppButton(
                localizedString(strings, "rent.calendar.confirm"),
                { RideEntryStartAction(viewModel, dropOff, pickUp, 0).invoke() },
                Modifier.fillMaxWidth().padding(24.dp),
                enabled = state.endDay != null && (state.startDay != null || viewModel.args.rentId != null) && !state.isConfirmButtonLoading,
            )
        }
    }
}

/** The time that a tap on [day] moves: the return's, where the tap ends the rental on a later day; else the pick-up's. */
private fun dateTapped(
    viewModel: RentCalendarViewModel,
    state: RentVehicleViewState,
    day: String,
    month: CalendarMonth,
    pickUp: MutableState<LocalDateTime>,
    dropOff: MutableState<LocalDateTime>,
): MutableState<LocalDateTime> {
    if (viewModel.args.returnDate != null) return dropOff
    val start = state.startDay ?: return pickUp
    if (state.endDay != null) return pickUp
    val startMonth = start.second
    val later = compareValuesBy(startMonth to start.first.toInt(), month to day.toInt(), { it.first.year }, { it.first.month }, { it.second }) < 0
    return if (later) dropOff else pickUp
}
