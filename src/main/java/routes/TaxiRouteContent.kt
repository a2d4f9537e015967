/*
 * Supplies the composable content of the taxi routes: each route gets a TaxiRouteContent whose
 * kind picks the screen, and invoke composes that screen with the route's entry. Every kind takes
 * the taxi home view model bound to navArgs, so the taxi screens share one instance. The calendar
 * reaches the request-ride view model through that route's back-stack entry, so
 * taxiRequestRideRoute must be on the back stack, or getBackStackEntry throws.
 */
package routes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavBackStackEntry
import app.comment.CommentInput
import app.navigation2.NavRouteCommand
import app.taxi.classes.ScheduledDateTime
import app.taxi.classes.TaxiRequestRideViewModel
import app.taxi.classes.collectRideEventsCoroutine
import app.taxi.classes.launchWhenStartedCoroutine
import androidx.hilt.navigation.compose.hiltViewModel
import app.taxi.taxiHomeViewModel
import app.taxi2.StationMapViewModel
import app.ui.TaxiRideUi
import app.ui2.InlineSignupComponents
import app.ui2.StationMapScreens
import kotlinx.coroutines.launch
import lookingdriver.LookingDriverScreen
import ride.RideActions
import tormevan.rider.data.taxi.ScheduledDate
import tormevan.rider.data.taxi.ScheduledTime
import tormevan.taxi.flows.TaxiLookingDriverViewModel
import ui.ScheduleRideSheet

/**
 * The content of a route of the taxi screens, each with the taxi home screen's view model (which
 * belongs to [navArgs], the home route's entry): [kind] 0 is the place on the map, 1 looking for a
 * driver, 2 the calendar, 3 the request-ride sheet, 4 the ride, 5 the taxi screens' first route.
 */
internal class TaxiRouteContent(
    private val navArgs: NavBackStackEntry,
    private val kind: Int,
) : (Any?, NavBackStackEntry, Composer, Int) -> Unit {
    /** [scope] is the route's scope (a screen's or a sheet's), which the contents do not use. */
    override fun invoke(scope: Any?, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        // Content is wrapped in a composable lambda and called with the caller's composer, and
        // only bit 0 of changed is passed on, so 6 becomes 0 and 7 becomes 1.
        val content: @Composable () -> Unit = { Content(entry) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }

    @Composable
    private fun Content(entry: NavBackStackEntry) {
        val home = taxiHomeViewModel(navArgs)
        // onEvent returns whatever it is given, and remember keyed on home keeps the same lambda
        // until the home view model changes.
        val onEvent: (Any?) -> Any? = remember(home) { { bounds -> bounds } }
        // A kind outside 0 to 4 falls to else, which navigates to taxiMainRoute once, when this
        // content enters composition.
        when (kind) {
            0 -> StationMapScreens.StationMapScreen(
                hiltViewModel<StationMapViewModel>(),
                home,
                onEvent,
            )
            1 -> LookingDriverScreen(
                home,
                hiltViewModel<TaxiLookingDriverViewModel>(),
                onEvent,
            )
            2 -> Calendar(entry)
            3 -> RequestRide(home)
            4 -> TaxiRideUi.RideScreen(
                home,
                onEvent,
                hiltViewModel<RideActions>(),
            )
            else -> LaunchedEffect(Unit) { home.navigator.navigate(app.navigation2.NavCommand("taxiMainRoute", null, null)) }
        }
    }

    @Composable
    private fun RequestRide(home: app.taxi.TaxiHomeViewModel) {
        val viewModel = requestRideViewModel()
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        // Keyed on the view model, this runs once per instance: it loads the classes, then starts
        // launchWhenStartedCoroutine in a child coroutine so that it does not hold back the
        // ride-event collection that follows.
        LaunchedEffect(viewModel) {
            viewModel.loadTaxiClasses {}
            launch { launchWhenStartedCoroutine(lifecycle, viewModel) }
            collectRideEventsCoroutine(viewModel, lifecycle, home) { viewModel.navigator.navigate(NavRouteCommand("taxiRequestRideRoute/{argumentPlaceholder}", true)) }
        }
        val comment by viewModel.estimateState.collectAsState()
        // A null estimate becomes an empty comment, and the limit is 0 while classesState holds no
        // classes.
        InlineSignupComponents.InlineSignupContent(viewModel, CommentInput(comment as String? ?: "", viewModel.classesState.value?.commentLimit ?: 0), {})
    }

    /** The calendar schedules the ride of the request-ride sheet below it. */
    @Composable
    private fun Calendar(entry: NavBackStackEntry) {
        // The application context must be a RiderApp, since the navigator comes from its
        // component.
        val navigator = (androidx.compose.ui.platform.LocalContext.current.applicationContext as tormevan.app.RiderApp).component.navigatorProvider.get()
        // remember(entry) looks up the request-ride entry once and uses it as the owner, so the
        // calendar edits the same TaxiRequestRideViewModel as the sheet.
        val viewModel = requestRideViewModel(remember(entry) { navigator.navController.getBackStackEntry("taxiRequestRideRoute/{argumentPlaceholder}") })
        val classes by viewModel.classesState.collectAsState()
        val schedule by viewModel.scheduledDateTime.collectAsState()
        val dates = classes?.scheduledData?.dates.orEmpty()
        val close = { viewModel.navigator.navigate(NavRouteCommand("taxiCalendarRoute/{argumentPlaceholder}", true)) }
        // picked starts from the view model's schedule, or from an empty date and time, and has no
        // key, so later schedule changes do not overwrite a choice in progress.
        val picked = remember { androidx.compose.runtime.mutableStateOf(schedule ?: ScheduledDateTime(null, null)) }
        // Picking a date clears the time, because times come from the chosen date. One callback
        // schedules picked and another schedules null, and each then closes the calendar.
        ScheduleRideSheet.content(
            dates,
            picked.value.date?.scheduledTimes.orEmpty(),
            picked.value.date,
            picked.value.time,
            { date -> picked.value = ScheduledDateTime(date as ScheduledDate, null) },
            { time -> picked.value = picked.value.copy(time = time as ScheduledTime) },
            { viewModel.schedule(picked.value) {}; close() },
            { viewModel.schedule(null) {}; close() },
            true,
        )
    }

    /**
     * checkNotNull fails when no LocalViewModelStoreOwner is provided.
     */
    @Composable
    private fun requestRideViewModel(owner: androidx.lifecycle.ViewModelStoreOwner = checkNotNull(androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.current)): TaxiRequestRideViewModel =
        hiltViewModel(owner)
}
