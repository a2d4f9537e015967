package app.taxi

import android.location.Location
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.compose.composable
import app.navigation2.NavCommand
import app.navigation2.Navigator
import app.navigation2.RouteArguments
import app.places.CollectLambda
import app.places.TaxiWhereToGoViewModel
import backend.BackendServer
import backend.Taxi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import taxi.getRouteClasses
import main.NavigationHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import tormevan.app.R
import tormevan.app.RiderApp
import tormevan.app.Screen
import tormevan.app.features.SecondActivity
import tormevan.app.ui.screens.home.taxi.requestride.TaxiRequestRideArgs
import tormevan.app.ui.screens.taxiwheretogo.TaxiWhereToGoArgs
import tormevan.rider.data.taxi.TaxiClassesResponseSuccess

/**
 * The taxi area's view models against the backend stand-in: where to go, the route and its
 * classes, requesting a ride, the ride's statuses, scheduled rides and rating a finished ride.
 */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class TaxiTest {

  private lateinit var activity: SecondActivity
  private lateinit var screen: Screen
  private lateinit var navigator: Navigator
  private val component get() = (activity.application as RiderApp).component

  @Before
  fun start() {
    activity = Robolectric.buildActivity(SecondActivity::class.java).setup().get()
    BackendServer.start(activity.getString(R.string.api_base_url))
    Taxi.reset()
    navigator = component.navigatorProvider.get()
    screen = Screen(activity)
    screen.composeView.setContent {
      NavigationHost("homeRoute") {
        for (route in ROUTES) composable(route) {}
      }
    }
    settle()
  }

  /** Waits, letting the main thread run, until [done] holds (or fails after about 12 s). */
  private fun settle(done: (() -> Boolean)? = null) {
    repeat(if (done == null) 20 else 600) {
      Thread.sleep(20)
      screen.settle(1)
      if (done?.invoke() == true) return
    }
    if (done != null) check(done()) { "timed out at ${stack()}:\n${screen.describe()}" }
  }

  private fun route() = navigator.navController.currentDestination?.route

  private fun stack() = navigator.navController.currentBackStack.value.mapNotNull { it.destination.route }

  private fun handle(args: Any) = SavedStateHandle(mapOf("argumentPlaceholder" to RouteArguments.fill("{argumentPlaceholder}", args).let { java.net.URLDecoder.decode(it, "utf-8") }))

  private fun location(latitude: Double, longitude: Double) = Location("gps").also {
    it.latitude = latitude
    it.longitude = longitude
  }

  private fun whereToGo(): TaxiWhereToGoViewModel {
    navigator.navigate(RouteArguments.command("taxiWhereToGoRoute/{argumentPlaceholder}", TaxiWhereToGoArgs(0)))
    settle { navigator.navController.currentDestination?.route?.startsWith("taxiWhereToGo") == true }
    return TaxiWhereToGoViewModel(
      handle(TaxiWhereToGoArgs(0)), component.apiClientProvider.get(), navigator, component.rideRepositoryProvider.get(),
      component.requestRunnerProvider.get(), component.locationObserverProvider.get(),
    )
  }

  @Test
  fun whereToGoFindsPlacesFillsThePickUpAndEditsTheStops() {
    val viewModel = whereToGo()
    assertEquals(listOf("", ""), viewModel.getWaypoints().map { it.name })

    // Fewer than three letters search nothing; a search lists the places that match.
    viewModel.onSearchQueryChanged("op ")
    assertEquals(emptyList<Any?>(), viewModel.placesState.value)
    viewModel.focusStop(1)
    viewModel.onSearchQueryChanged("opera")
    settle { viewModel.placesState.value.isNotEmpty() }
    val opera = viewModel.placesState.value.single() as tormevan.rider.data.taxi.PlaceSuggestion
    assertEquals("Latvian National Opera", opera.title)

    // The place picked goes to the stop being edited; the empty pick-up is edited next.
    viewModel.selectPlace(opera.token)
    settle { viewModel.getWaypoints()[1].name.isNotEmpty() }
    assertEquals("Latvian National Opera", viewModel.waypointsState[1].textFieldValue.text)
    assertEquals(0, viewModel.focusedFieldState.value)

    // The rider's position fills the empty pick-up with what lies there.
    component.locationObserverProvider.get()._locationFlow.value = location(56.94699, 24.12057)
    runBlocking { CollectLambda(viewModel, null)(this) }
    assertEquals(listOf("Riga Central Station", "Latvian National Opera"), viewModel.getWaypoints().map { it.name })
    assertTrue(viewModel.currentLocationSet)

    // A stop can be added, moved and removed, but two always stay and the pick-up is never removed.
    viewModel.addStop()
    assertEquals(listOf("Riga Central Station", "", "Latvian National Opera"), viewModel.getWaypoints().map { it.name })
    viewModel.moveStop(2, 1)
    assertEquals(listOf("Riga Central Station", "Latvian National Opera", ""), viewModel.getWaypoints().map { it.name })
    assertEquals(listOf("Riga Central Station", "Latvian National Opera", ""), viewModel.waypointsState.map { it.textFieldValue.text })
    viewModel.removeStop(2)
    viewModel.removeStop(1)
    viewModel.removeStop(0)
    assertEquals(2, viewModel.getWaypoints().size)

    // Typing over a chosen place clears it.
    viewModel.onStopTextChanged(1, androidx.compose.ui.text.input.TextFieldValue("Latvian"))
    assertEquals("", viewModel.getWaypoints()[1].address)
  }

  @Test
  fun theRouteGivesTheClassesAndAnUnknownStopShowsTheError() {
    val viewModel = whereToGo()
    viewModel.setWaypoints(
      listOf(
        tormevan.rider.data.taxi.Place("Riga Central Station", 24.12057, 56.94699, "Stacijas laukums 2, Riga"),
        tormevan.rider.data.taxi.Place("Riga Zoo", 24.15906, 57.00739, "Meza prospekts 1, Riga"),
      ),
    )
    var loaded: Pair<Any?, Any?>? = null
    viewModel.loadRoute { args, response -> loaded = args to response }
    settle { loaded != null }
    val (args, response) = loaded!!
    assertEquals(listOf("Stacijas laukums 2, Riga", "Meza prospekts 1, Riga"), (args as TaxiRequestRideArgs).places.map { it.id })
    assertEquals(listOf("Economy", "Comfort", "Van"), (response as TaxiClassesResponseSuccess).classes.map { it.title })
    assertEquals(listOf(listOf(56.94699, 24.12057), listOf(57.00739, 24.15906)), response.waypoints)
    settle { navigator.navController.currentDestination?.route == "homeRoute" }
  }

  private val stops = listOf(
    tormevan.rider.data.taxi.Place("Riga Central Station", 24.12057, 56.94699, "Stacijas laukums 2, Riga"),
    tormevan.rider.data.taxi.Place("Riga Zoo", 24.15906, 57.00739, "Meza prospekts 1, Riga"),
  )

  private fun requestRide(): app.taxi.classes.TaxiRequestRideViewModel {
    navigator.navigate(RouteArguments.command("taxiRequestRideRoute/{argumentPlaceholder}", TaxiRequestRideArgs(stops)))
    settle { route()?.startsWith("taxiRequestRide") == true }
    val viewModel = app.taxi.classes.TaxiRequestRideViewModel(
      navigator, handle(TaxiRequestRideArgs(stops)), component.requestRunnerProvider.get(), component.rideRepositoryProvider.get(),
      app.wrapper.ServiceWrapper(navigator), component.placesRepositoryProvider.get(), component.locationObserverProvider.get(),
    )
    var bounds: Any? = null
    viewModel.loadTaxiClasses { bounds = it }
    settle { bounds != null }
    assertEquals(1, viewModel.selectedClassId.value)
    return viewModel
  }

  private fun home() = TaxiHomeViewModel(
    component.localStorageProvider.get(), component.locationObserverProvider.get(), navigator,
    component.rideRepositoryProvider.get(), component.requestRunnerProvider.get(),
  )

  private fun <T> next(flow: kotlinx.coroutines.flow.Flow<T>): T {
    var value: Any? = NONE
    val job = kotlinx.coroutines.GlobalScope.launch(kotlinx.coroutines.Dispatchers.Unconfined) { value = flow.first() }
    settle { value !== NONE }
    job.cancel()
    @Suppress("UNCHECKED_CAST")
    return value as T
  }

  @Test
  fun aRideRequestedNowGoesThroughItsStatusesToTheRating() {
    Taxi.statusPeriodMillis = 1500
    val request = requestRide()
    request.setComment("Blue door")
    request.requestRide {}
    val requested = next(request.eventFlow) as app.taxi.classes.RideRequestFailed

    // The home screen follows the ride; each answer about it moves the looking-for-driver and ride screens on.
    val home = home()
    home.followRide(requested.rideId)
    val statuses = mutableListOf<taxi.RideStatus?>()
    val navController = navigator.navController
    val collector = tormevan.taxi.flows.RideEventCollector(navController, home, 0)
    val rideCollector = tormevan.taxi.flows.RideEventCollector(navController, home, 1)
    val job = kotlinx.coroutines.GlobalScope.launch(kotlinx.coroutines.Dispatchers.Main) {
      home.routeState.flatMapLatest { it }.filterNotNull().collect { result ->
        // Once the ride has ended, its screens are gone and no longer follow it.
        if (taxi.RideStatus.RideEnded in statuses) return@collect
        val ride = (result as tormevan.rider.data.taxi.TaxiRideResponseSuccess).ride
        statuses += ride?.status
        if (route()?.startsWith("taxiRideRoute") == true) rideCollector.emit(result) else collector.emit(result)
      }
    }
    settle { statuses.isNotEmpty() }
    assertEquals(taxi.RideStatus.RideRequested, statuses.first())
    while (taxi.RideStatus.RideEnded !in statuses) {
      Thread.sleep(1500)
      (home as TaxiViewModel).ridePollingFlow.deadline.value = android.os.SystemClock.elapsedRealtime()
      val seen = statuses.size
      settle { statuses.size > seen }
      if (statuses.last() == taxi.RideStatus.RideAccepted) assertTrue(route()!!.startsWith("taxiRideRoute"))
    }
    assertTrue(statuses.containsAll(listOf(taxi.RideStatus.RideAccepted, taxi.RideStatus.DriverArrived, taxi.RideStatus.RideStarted)))

    // The ended ride opens its rating; five stars send the rider on to rate the app in the store.
    settle { route()?.startsWith("welnoTiaRoute") == true }
    job.cancel()
    val rating = welnotia.feedback.WelnoTiaViewModel(
      handle(tormevan.app.ui.screens.welnotia.WelnoTiaArgs("Riga Central Station → Riga Zoo", 0, requested.rideId, "TAXI")),
      component.apiClientProvider.get(), component.preferencesProvider.get(), component.sessionStoreProvider.get(),
      component.rideRepositoryProvider.get(), component.localStorageProvider.get(), component.requestRunnerProvider.get(),
      dispatchers.DispatcherBundle(),
    ).apply { attachNavigator(this@TaxiTest.navigator) }
    rating.setRating(5)
    rating.setComment("Smooth")
    rating.send()
    settle { route() == "welnoTiaGooglePlayRoute" }
    assertTrue("welnoTiaRoute/{argumentPlaceholder}" !in stack())

    // A ride is rated once: a second rating is refused with the app's dialog.
    navigator.navigate(RouteArguments.command("welnoTiaRoute/{argumentPlaceholder}", tormevan.app.ui.screens.welnotia.WelnoTiaArgs(null, 0, requested.rideId, "TAXI")))
    settle { route()?.startsWith("welnoTia") == true }
    rating.send()
    settle { route() == app.compose.bridge.DialogFactory.ROUTE }
  }

  @Test
  fun aRideBookedForLaterIsListedAndCancelled() {
    val request = requestRide()
    val tomorrow = app.taxi.classes.ScheduledDateTime(
      tormevan.rider.data.taxi.ScheduledDate("Tomorrow", "2030-01-01"),
      tormevan.rider.data.taxi.ScheduledTime("10:00", "10:00"),
    )
    var reloaded: Any? = null
    request.schedule(tomorrow) { reloaded = it }
    settle { reloaded != null }
    request.requestRide {}
    assertEquals(app.taxi.classes.RideScheduled, next(request.eventFlow))
    settle { route() == app.compose.bridge.DialogFactory.ROUTE }

    navigator.navigate(NavCommand("taxiScheduledRidesRoute", null, null))
    settle { route() == "taxiScheduledRidesRoute" }
    val scheduled = app.taxi.callbacks.TaxiScheduledRidesViewModel(component.apiClientProvider.get(), navigator, component.rideRepositoryProvider.get())
    val rides = scheduled.scheduledRidesState as kotlinx.coroutines.flow.StateFlow<List<tormevan.rider.data.taxi.ScheduledRide>?>
    val listed = next(rides.filterNotNull())
    assertEquals(listOf("Riga Central Station" to "Riga Zoo"), listed.map { it.startPlace to it.endPlace })
    assertEquals("2030-01-01 10:00", listed.single().dateInfo)

    // Cancelling it in its dialog takes it off the list, which then closes for the home screen.
    val observing = kotlinx.coroutines.GlobalScope.launch(kotlinx.coroutines.Dispatchers.Main) {
      (app.taxi.callbacks.CancelScheduledRideCoroutine(scheduled, null) as suspend (kotlinx.coroutines.CoroutineScope) -> Any?)(this)
    }
    navigator.navigate(RouteArguments.command("cancelTaxiBookingRoute/{argumentPlaceholder}", tormevan.app.ui.screens.taxicancelbooking.CancelTaxiBookingArgs(listed.single().rideId)))
    settle { route()?.startsWith("cancelTaxiBooking") == true }
    val cancel = booking.BookingViewModel(component.rideRepositoryProvider.get(), handle(tormevan.app.ui.screens.taxicancelbooking.CancelTaxiBookingArgs(listed.single().rideId)), navigator)
    cancel.cancelBooking()
    settle { rides.value?.isEmpty() == true }
    assertEquals("taxiScheduledRidesRoute", route())
    observing.cancel()
    cancel.cancelBooking()
    settle { cancel.error.value != null }
  }

  @Test
  fun anOutdatedRouteIsLoadedAgainAndAnUnknownStopShowsItsError() {
    val request = requestRide()
    // Another route's classes were loaded since: the request asks for these classes again.
    component.rideRepositoryProvider.get().let { repository ->
      runBlocking { repository.getRouteClasses(listOf("Meza prospekts 1, Riga", "Skanstes iela 21, Riga"), null, null) }
    }
    var reloaded: Any? = null
    request.requestRide { reloaded = it }
    settle { reloaded != null }
    settle { route() == app.compose.bridge.DialogFactory.ROUTE }

    val viewModel = whereToGo()
    viewModel.setWaypoints(listOf(stops[0], tormevan.rider.data.taxi.Place("Nowhere", 0.0, 0.0, "nowhere")))
    var loaded = false
    viewModel.loadRoute { _, _ -> loaded = true }
    settle { route() == app.compose.bridge.DialogFactory.ROUTE && stack().count { it == app.compose.bridge.DialogFactory.ROUTE } == 2 }
    assertTrue(!loaded)
  }

  @Test
  fun thePlaceUnderTheMapFillsItsStopAndOpensTheRequest() {
    val args = tormevan.app.ui.screens.home.taxi.chooseonmap.TaxiChoosePlaceOnMapArgs(listOf(stops[0], tormevan.rider.data.taxi.Place("", 0.0, 0.0, "")), 1)
    navigator.navigate(RouteArguments.command("taxiChoosePlaceOnMapRoute/{argumentPlaceholder}", args))
    settle { route()?.startsWith("taxiChoosePlaceOnMap") == true }
    val viewModel = app.taxi2.StationMapViewModel(
      handle(args), component.placesRepositoryProvider.get(), component.locationObserverProvider.get(),
      component.requestRunnerProvider.get(), component.rideRepositoryProvider.get(), navigator,
    )
    viewModel.onMapMoved(com.google.android.gms.maps.model.LatLng(57.00739, 24.15906))
    settle { viewModel.pickedPlace.value != null }
    assertEquals("Riga Zoo", viewModel.pickedPlace.value!!.name)
    viewModel.confirm()
    settle { route()?.startsWith("taxiRequestRide") == true }
  }

  @Test
  fun theRequestSheetShowsTheClassesAndItsRequestLooksForADriver() {
    Taxi.statusPeriodMillis = 60_000
    screen.composeView.setContent {
      NavigationHost("homeRoute") { nav ->
        composable("homeRoute") {}
        for ((route, kind) in listOf("taxiRequestRideRoute/{argumentPlaceholder}" to 3, "taxiLookingDriverRoute/{argumentPlaceholder}" to 1)) {
          composable(route) { entry ->
            val content = androidx.compose.runtime.remember { routes.TaxiRouteContent(nav.getBackStackEntry("homeRoute"), kind) }
            content(this, entry, androidx.compose.runtime.currentComposer, 0)
          }
        }
      }
    }
    settle()
    navigator.navigate(RouteArguments.command("taxiRequestRideRoute/{argumentPlaceholder}", TaxiRequestRideArgs(stops)))
    settle { "Comfort" in screen.texts() }
    val shown = screen.texts()
    assertTrue(shown.toString(), listOf("Economy", "Comfort", "Van", "Stacijas laukums 2, Riga", "Meza prospekts 1, Riga", "Cash", "...").all { it in shown })

    screen.tap("Comfort")
    screen.tap("taxi.request.ride")
    settle { route()?.startsWith("taxiLookingDriver") == true }
    settle { "taxi.looking.driver.title" in screen.texts() }
    assertTrue(screen.texts().any { it.matches(Regex("\\d+:\\d\\d")) })
  }

  private companion object {
    val NONE = Any()

    val ROUTES = listOf(
      "homeRoute", "taxiWhereToGoRoute/{argumentPlaceholder}", "taxiRequestRideRoute/{argumentPlaceholder}",
      "taxiLookingDriverRoute/{argumentPlaceholder}", "taxiRideRoute/{argumentPlaceholder}", "welnoTiaRoute/{argumentPlaceholder}",
      "welnoTiaGooglePlayRoute", "taxiScheduledRidesRoute", "cancelTaxiBookingRoute/{argumentPlaceholder}",
      "taxiChoosePlaceOnMapRoute/{argumentPlaceholder}", app.compose.bridge.DialogFactory.ROUTE, "paymentMethodRoute/{argumentPlaceholder}",
    )
  }
}
