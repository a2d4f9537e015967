/*
 * Drives the taxi area's view models directly against the test backend, inside a SecondActivity
 * whose ComposeView hosts a navigation graph of empty destinations. start() builds the activity,
 * starts the backend server, resets the taxi state and sets up that graph. Each test then
 * navigates to a route, so the navigator's back stack looks as the view model expects. It builds
 * the view model by hand from a handle of the same arguments and the component's providers, and
 * polls with settle() until the state or route it checks appears. Error dialogs from the view
 * models are seen only as DialogFactory.ROUTE entries on the back stack.
 */
package app.taxi

import address.CallbackDispatcher
import android.location.Location
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.compose.composable
import app.carlist.ReceiverInvoker
import app.navigation2.Navigator
import app.navigation2.RouteArguments
import app.places.CollectLambda
import app.places.TaxiWhereToGoViewModel
import backend.BackendServer
import backend.Taxi
import kotlinx.coroutines.runBlocking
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

/**
 * The taxi area's view models against the backend stand-in: where to go's stops and the rider's
 * position, an outdated route and an unknown stop, and the place under the map.
 */
@RunWith(RobolectricTestRunner::class)
class TaxiTest {

  private lateinit var activity: SecondActivity
  private lateinit var screen: Screen
  private lateinit var navigator: Navigator
  /**
   * A getter, so the component is read from the activity's application on each use; touching it
   * before start() throws, because activity is still uninitialized.
   */
  private val component get() = (activity.application as RiderApp).component

  @Before
  fun start() {
    activity = Robolectric.buildActivity(SecondActivity::class.java).setup().get()
    BackendServer.start(activity.getString(R.string.api_base_url))
    // Each test begins with the taxi state reset, after the server is up and before any provider
    // is fetched.
    Taxi.reset()
    navigator = component.navigatorProvider.get()
    screen = Screen(activity)
    // Every route the tests reach is registered with an empty body, so navigating by route string
    // builds a real back stack while no screen content composes. A route missing from ROUTES makes
    // navigate throw.
    screen.composeView.setContent {
      NavigationHost("homeRoute") {
        for (route in ROUTES) composable(route) {}
      }
    }
    // Lets the host compose, so the graph is set before the first navigate.
    settle()
  }

  /** Waits, letting the main thread run, until [done] holds (or fails after about 12 s). */
  private fun settle(done: (() -> Boolean)? = null) {
    // Without a condition it runs a fixed 20 rounds of 20 ms, about 0.4 s. With one it runs up to
    // 600 rounds, checking the condition after each frame step and returning at the first round it
    // holds.
    repeat(if (done == null) 20 else 600) {
      Thread.sleep(20)
      screen.settle(1)
      if (done?.invoke() == true) return
    }
    // On time-out the condition is checked once more, and the failure carries the back stack's
    // routes and the screen's description.
    if (done != null) check(done()) { "timed out at ${stack()}:\n${screen.describe()}" }
  }

  private fun route() = navigator.navController.currentDestination?.route

  /**
   * Entries whose destination has no route are dropped, so the list holds only the screens and
   * dialogs that were navigated to.
   */
  private fun stack() = navigator.navController.currentBackStack.value.mapNotNull { it.destination.route }

  /**
   * The handle a destination would get: the arguments filled into the placeholder template,
   * URL-decoded once, under the "argumentPlaceholder" key. This is the same key argument() reads
   * in TaxiJobsTest.
   */
  private fun handle(args: Any) = SavedStateHandle(mapOf("argumentPlaceholder" to RouteArguments.fill("{argumentPlaceholder}", args).let { java.net.URLDecoder.decode(it, "utf-8") }))

  /**
   * Only latitude and longitude are set; every other field keeps Location's default.
   */
  private fun location(latitude: Double, longitude: Double) = Location("gps").also {
    it.latitude = latitude
    it.longitude = longitude
  }

  private fun whereToGo(): TaxiWhereToGoViewModel {
    // The navigation only puts the route on the stack. The view model under test is a second one
    // built by hand from the same arguments, since the destination's body is empty.
    navigator.navigate(RouteArguments.command("taxiWhereToGoRoute/{argumentPlaceholder}", TaxiWhereToGoArgs(0)))
    settle { navigator.navController.currentDestination?.route?.startsWith("taxiWhereToGo") == true }
    return TaxiWhereToGoViewModel(
      handle(TaxiWhereToGoArgs(0)), component.apiClientProvider.get(), navigator, component.rideRepositoryProvider.get(),
      component.requestRunnerProvider.get(), component.locationObserverProvider.get(),
    )
  }

  // A stop focused, as the screen hands it on (address.CallbackDispatcher 11).
  private fun focus(viewModel: TaxiWhereToGoViewModel, index: Int) =
    CallbackDispatcher(1, viewModel, TaxiWhereToGoViewModel::class.java, "onFocusChanged", "onFocusChanged(I)V", 0, 11).invoke(index)

  @Test
  fun whereToGoFindsPlacesFillsThePickUpAndEditsTheStops() {
    val viewModel = whereToGo()
    assertEquals(listOf("", ""), viewModel.getWaypoints().map { it.name })

    // Fewer than three letters search nothing; a search lists the places that match.
    viewModel.onSearchQueryChanged("op ")
    // "op " is three characters but only two letters, and the places stay an empty list.
    assertEquals(emptyList<Any?>(), viewModel.placesState.value)
    // The destination is focused before searching, so the pick lands in stop 1.
    focus(viewModel, 1)
    viewModel.onSearchQueryChanged("opera")
    settle { viewModel.placesState.value.isNotEmpty() }
    // single() expects exactly one match for "opera"; the cast fails if the list holds another
    // type.
    val opera = viewModel.placesState.value.single() as tormevan.rider.data.taxi.PlaceSuggestion
    assertEquals("Latvian National Opera", opera.title)

    // The place picked goes to the stop being edited; the empty pick-up is edited next.
    viewModel.selectPlace(opera.token)
    settle { viewModel.getWaypoints()[1].name.isNotEmpty() }
    assertEquals("Latvian National Opera", viewModel.waypointsState[1].textFieldValue.text)
    // After the pick, focus moves to index 0, the still empty pick-up.
    assertEquals(0, viewModel.focusedFieldState.value)

    // The rider's position fills the empty pick-up with what lies there.
    component.locationObserverProvider.get()._locationFlow.value = location(56.94699, 24.12057)
    // runBlocking keeps the call from returning before its block completes, so the assertions
    // below read the stops it left.
    runBlocking { CollectLambda(viewModel, null)(this) }
    // The position 56.94699, 24.12057 is the central station's latitude and longitude in stops
    // below, so the pick-up takes that place's name.
    assertEquals(listOf("Riga Central Station", "Latvian National Opera"), viewModel.getWaypoints().map { it.name })
    assertTrue(viewModel.currentLocationSet)

    // A stop can be added, moved and removed, but two always stay and the pick-up is never removed.
    viewModel.addStop()
    // The new empty stop goes in before the destination: three stops, the middle one empty.
    assertEquals(listOf("Riga Central Station", "", "Latvian National Opera"), viewModel.getWaypoints().map { it.name })
    // moveStop(2, 1) moves the last stop up one: [station, "", opera] becomes [station, opera,
    // ""].
    ReceiverInvoker(2, viewModel, TaxiWhereToGoViewModel::class.java, "moveStop", "moveStop(II)V", 0, 6).invoke(2, 1)
    assertEquals(listOf("Riga Central Station", "Latvian National Opera", ""), viewModel.getWaypoints().map { it.name })
    assertEquals(listOf("Riga Central Station", "Latvian National Opera", ""), viewModel.waypointsState.map { it.textFieldValue.text })
    val remove = CallbackDispatcher(1, viewModel, TaxiWhereToGoViewModel::class.java, "removeStop", "removeStop(I)V", 0, 12)
    // remove(2) drops the empty stop, leaving two. Removing 1 and then 0 must leave the count at
    // two.
    remove(2)
    remove(1)
    remove(0)
    assertEquals(2, viewModel.getWaypoints().size)

    // Typing over a chosen place clears it.
    ReceiverInvoker(2, viewModel, TaxiWhereToGoViewModel::class.java, "onStopTextChanged", "onStopTextChanged(ILandroidx/compose/ui/text/input/TextFieldValue;)V", 0, 5)
      .invoke(1, androidx.compose.ui.text.input.TextFieldValue("Latvian"))
    // Only the chosen place's address is cleared; the typed text "Latvian" stays in the field.
    assertEquals("", viewModel.getWaypoints()[1].address)
    // Leaving a stop whose text names no place empties it.
    focus(viewModel, 0)
    // Focusing stop 0 leaves stop 1, whose text names no chosen place, so its field is emptied.
    assertEquals("", viewModel.waypointsState[1].textFieldValue.text)
  }

  /**
   * In each Place the number after the name matches the longitude passed to location(), and the
   * next one the latitude. The zoo's pair is the one the map test moves to.
   */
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
    // The callback's value is kept only to learn that loading finished.
    viewModel.loadTaxiClasses { bounds = it }
    settle { bounds != null }
    // Once the classes load, class id 1 is selected.
    assertEquals(1, viewModel.selectedClassId.value)
    return viewModel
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
    // The reload ends with an error dialog on top of the stack.
    settle { route() == app.compose.bridge.DialogFactory.ROUTE }

    val viewModel = whereToGo()
    // The unknown stop has zero coordinates and the address "nowhere".
    viewModel.setWaypoints(listOf(stops[0], tormevan.rider.data.taxi.Place("Nowhere", 0.0, 0.0, "nowhere")))
    var loaded = false
    viewModel.loadRoute { _, _ -> loaded = true }
    // The earlier dialog stays below on the stack, so two dialog entries mark the new error. The
    // loadRoute callback must not have run.
    settle { route() == app.compose.bridge.DialogFactory.ROUTE && stack().count { it == app.compose.bridge.DialogFactory.ROUTE } == 2 }
    assertTrue(!loaded)
  }

  @Test
  fun thePlaceUnderTheMapFillsItsStopAndOpensTheRequest() {
    // Stop 1 is empty, and 1 is the index handed to the map screen, so the picked place goes
    // there.
    val args = tormevan.app.ui.screens.home.taxi.chooseonmap.TaxiChoosePlaceOnMapArgs(listOf(stops[0], tormevan.rider.data.taxi.Place("", 0.0, 0.0, "")), 1)
    navigator.navigate(RouteArguments.command("taxiChoosePlaceOnMapRoute/{argumentPlaceholder}", args))
    settle { route()?.startsWith("taxiChoosePlaceOnMap") == true }
    val viewModel = app.taxi2.StationMapViewModel(
      handle(args), component.placesRepositoryProvider.get(), component.locationObserverProvider.get(),
      component.requestRunnerProvider.get(), component.rideRepositoryProvider.get(), navigator,
    )
    // The map comes to rest, as the screen hands it on (app.dispatch2.CallbackDispatcher 28).
    app.dispatch2.CallbackDispatcher(1, viewModel, app.taxi2.StationMapViewModel::class.java, "onMapMoved", "onMapMoved(Lcom/google/android/gms/maps/model/LatLng;)V", 0, 28)
      .invoke(com.google.android.gms.maps.model.LatLng(57.00739, 24.15906))
    // The map rests at 57.00739, 24.15906, the zoo's latitude and longitude from stops.
    settle { viewModel.pickedPlace.value != null }
    assertEquals("Riga Zoo", viewModel.pickedPlace.value!!.name)
    // Confirming with the stop filled opens the request route.
    unnamed.RideActionDispatcher(0, viewModel, app.taxi2.StationMapViewModel::class.java, "confirm", "confirm()V", 0, 21).invoke()
    settle { route()?.startsWith("taxiRequestRide") == true }
  }

  private companion object {
    /**
     * Every route reached by the tests or by the view models' navigation, including the dialog
     * route for errors.
     */
    val ROUTES = listOf(
      "homeRoute", "taxiWhereToGoRoute/{argumentPlaceholder}", "taxiRequestRideRoute/{argumentPlaceholder}",
      "taxiLookingDriverRoute/{argumentPlaceholder}", "taxiRideRoute/{argumentPlaceholder}", "welnoTiaRoute/{argumentPlaceholder}",
      "welnoTiaGooglePlayRoute", "taxiScheduledRidesRoute", "cancelTaxiBookingRoute/{argumentPlaceholder}",
      "taxiChoosePlaceOnMapRoute/{argumentPlaceholder}", app.compose.bridge.DialogFactory.ROUTE, "paymentMethodRoute/{argumentPlaceholder}",
    )
  }
}
