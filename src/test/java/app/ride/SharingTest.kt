/*
 * Runs the rider app's sharing screens and view models under Robolectric against a local
 * BackendServer, and checks both what is shown and what the backend's Sharing objects recorded.
 * Each test first calls show to build SecondActivity, the Navigator and a navigation host with its
 * own routes. It then pushes routes with send or drives a view model directly, and waits with
 * settle or awaitValue until the expected state appears. Sharing.fleet and Sharing.ride hold the
 * backend state that tests change under the fleet lock, and clearBackend resets them after every
 * test. Messages sent over the event bus are gathered by messages.
 */
package app.ride

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.compose.bridge.DialogFactory
import app.errors.api.ApiErrorRouteLambda
import app.ui.locals.LocalLocalization
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import app.navigation2.MessageCommand
import app.navigation2.NavigationEventBase
import app.navigation2.Navigator
import app.navigation2.RouteArguments
import app.reservation.ReservationSingletons
import app.reservation.cancel.CancelReservationComposables
import app.ui.navigation.ScanCodeComposables
import app.vehicle.actions.MoreVehicleActionsScreen
import tormevan.app.ui.screens.codescan.ScanCodeArgs
import app.ride.location.CenterLatLngBounds
import app.ride.location.ReserveEndAlertLambda
import app.ride.location.ReserveVehicleHandler
import app.ride.location.RideViewModel
import app.ride.location.RideTimer
import app.ride.location.NoPendingPaymentEvent
import app.ride.location.OpenPendingIntentEvent
import app.ride.location.PendingPaymentEvent
import app.navigation2.NavRouteCommand
import app.ride.location.SelectedVehiclePricingHandler
import app.vehiclepricing.VehiclePricingComposables
import app.zoneinfo.ZoneInfoComposables
import tormevan.app.ui.screens.vehiclepricing.VehiclePricingArgs
import tormevan.app.ui.screens.zoneinfo.ZoneInfoArgs
import app.ride.location.ScanCodeResultHandler
import app.ride.start.StartRideComposables
import app.sheet.ReservedState
import app.ui.navigation.ScanCodeResult
import analytics.Analytics
import observers.NavResultObserver
import routes.NavigationResultKey
import session.SessionManager
import tracking.RideTracker
import tormevan.rider.database.zone.ZoneEntity
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.receiveAsFlow
import app.dravetor.ReportDraveTorComposables
import app.issues.ReportDamageViewModel
import app.ui.ReportDamageScreen
import androidx.camera.core.CameraDevice
import tormevan.app.ui.screens.reportdamage.ReportDamageArgs
import app.vehicle.actions.MoreVehicleActionsResult
import app.vehicle.actions.MoreVehicleActionsViewModel
import backend.BackendServer
import backend.Sharing
import home.VehiclePauseStateUpdatedResult
import app.ride.location.MoreVehicleActionsViewModel as RideVehicleActionsViewModel
import app.endride.EndRideNavigationResult
import androidx.lifecycle.viewModelScope
import io.sentry.internal.debugmeta.c_2
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.launch
import main.NavigationHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tormevan.app.AppStart
import tormevan.app.R
import tormevan.app.RiderApp
import tormevan.app.Screen
import tormevan.app.features.SecondActivity
import tormevan.app.ui.screens.morevehicleactions.MoreVehicleActionsArgs
import tormevan.app.ui.screens.reportdamagephoto.ReportDraveTorArgs
import tormevan.app.ui.screens.reservation.ReservationArgs
import java.net.URLEncoder

/**
 * The sharing area's view models and flows against the backend stand-in: reserving a vehicle, the
 * vehicle's actions during a ride.
 */
@RunWith(RobolectricTestRunner::class)
class SharingTest {

  /**
   * A getter rather than a stored value, so every access reads the application of the test that is
   * running now; component is re-read the same way.
   */
  private val app get() = RuntimeEnvironment.getApplication() as RiderApp
  private val component get() = app.component
  /**
   * Set only inside show, so settle, send, stack and every test body must run after show or the
   * lateinit read throws.
   */
  private lateinit var screen: Screen
  private lateinit var navigator: Navigator

  @Before
  fun startBackend() {
    // The address comes from the app's own string resource, so requests from the app's API client
    // reach this server without further setup.
    BackendServer.start(app.getString(R.string.api_base_url))
  }

  @After
  fun clearBackend() {
    // The lock is the same one the tests take when they set reservedUntil. Clearing the ride and
    // every reservation keeps one test's state from making the next test's reserve, pause or scan
    // get refused.
    synchronized(Sharing.fleet) {
      Sharing.ride = null
      Sharing.fleet.values.forEach { it.reservedUntil = null }
    }
  }

  /** SecondActivity showing [start], and the graph that [graph] adds. */
  private fun show(start: String, graph: androidx.navigation.NavGraphBuilder.(androidx.navigation.NavHostController) -> Unit) {
    // setup() carries the activity through create, start and resume, so its compose view is
    // attached before content is set on it.
    val activity = Robolectric.buildActivity(SecondActivity::class.java).setup().get()
    // Taken after the activity exists; commands sent through this navigator are the ones the
    // NavigationHost below acts on.
    navigator = component.navigatorProvider.get()
    screen = Screen(activity)
    // English texts are loaded once, blocking, because the tests find views by English strings
    // such as "Reserve" and "Cancel".
    val texts = runBlocking { component.localStorageProvider.get().load("en") }
    screen.composeView.setContent {
      CompositionLocalProvider(LocalLocalization provides texts) {
        NavigationHost(start) { navController ->
          composable(start) {}
          // The error dialog route is registered in every test, because backend refusals and
          // result dialogs (for example "Vehicle not reachable" or the thank-you) open on
          // DialogFactory.ROUTE.
          dialog(DialogFactory.ROUTE) { entry ->
            val content = remember { ApiErrorRouteLambda() }
            content(entry, currentComposer, 0)
          }
          // Added after the start route and the error dialog, so each test's own routes sit in the
          // same graph.
          graph(navController)
        }
      }
    }
    // Lets the first composition and the start destination settle before the test sends anything.
    settle()
  }

  /** Commands and requests travel through io threads before the main thread takes them. */
  private fun settle(until: () -> Boolean = { false }) {
    // At most 100 rounds of a 20 ms sleep plus a settle pass. That is about 2 s of sleeping, after
    // which it gives up silently and leaves the failure to the caller's assertion.
    repeat(100) {
      // The sleep gives io threads time to finish requests; the settle pass then lets the main
      // thread take what they posted.
      Thread.sleep(20)
      screen.settle(5)
      // The condition is tested only after a round, so even a condition that is already true costs
      // one 20 ms round. The default never holds, so a bare settle() always runs all 100 rounds.
      if (until()) return
    }
  }

  private fun send(command: NavigationEventBase) {
    // No condition is passed to settle, so send always waits the full 100 rounds, long enough for
    // the route to be on the stack when it returns.
    navigator.navigate(command)
    settle()
  }

  /**
   * Routes of the back stack, bottom first, with entries that have no route dropped. After a
   * successful damage report it reads ["homeRoute", DialogFactory.ROUTE].
   */
  private fun stack() = navigator.navController.currentBackStack.value.mapNotNull { it.destination.route }

  /** The saved state of a route whose argument is [args], as the NavController hands it over. */
  private fun routeState(args: Any) =
    SavedStateHandle(mapOf("argumentPlaceholder" to RouteArguments.fill("{argumentPlaceholder}", args).let { java.net.URLDecoder.decode(it, "utf-8") }))

  private fun messages(): MutableList<String> {
    // Filled by the collector below and returned right away; callers read it after a settle that
    // waits for it to become non-empty.
    val shown = ArrayList<String>()
    val bus = component.eventBus.get()
    // The Unconfined dispatcher starts collecting at once on this thread, so the collector is
    // subscribed before messages returns and a message sent just after is caught. Every event is
    // cast to MessageCommand.
    kotlinx.coroutines.GlobalScope.launch(kotlinx.coroutines.Dispatchers.Unconfined) {
      bus.eventFlow.collect { shown.add((it as MessageCommand).message) }
    }
    return shown
  }

  /**
   * Reserves vehicle 101 through the reservation dialog, then tries vehicle 102 while that
   * reservation still holds and expects the backend's refusal.
   */
  @Test
  fun theReservationDialogReservesTheVehicleAndARefusalIsShown() {
    show("homeRoute") {
      dialog("reservationRoute/{argumentPlaceholder}") { entry -> ReservationSingletons.lambda.invoke(entry, currentComposer, 0) }
    }
    // The dialog must show the vehicle's code, AB12, and the "Reserve" button.
    send(RouteArguments.command("reservationRoute/{argumentPlaceholder}", ReservationArgs(101, "AB12", 1)))
    assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("AB12", "Reserve")))

    screen.tap("Reserve")
    // A successful reservation closes the dialog, so the stack drops back to home alone.
    settle { stack() == listOf("homeRoute") }
    assertEquals(listOf("homeRoute"), stack())
    // The backend's fleet record now has an end time, showing that the request reached the server.
    assertNotNull(Sharing.fleet.getValue(101).reservedUntil)

    // A second reservation is refused while the first lasts: the dialog stays, showing the
    // backend's reason, and can be closed.
    val shown = messages()
    // 101's reservation is still set because clearBackend runs only after the test.
    send(RouteArguments.command("reservationRoute/{argumentPlaceholder}", ReservationArgs(102, "CD34", 1)))
    screen.tap("Reserve")
    // Waits until the refusal arrives through the event bus.
    settle { shown.isNotEmpty() }
    assertEquals(listOf("You already have a reservation."), shown)
    // The refused vehicle gets no reservation on the backend.
    assertNull(Sharing.fleet.getValue(102).reservedUntil)
    assertFalse(screen.texts().isEmpty())
    screen.tap("Cancel")
    settle { stack() == listOf("homeRoute") }
    assertEquals(listOf("homeRoute"), stack())
  }

  @Test
  fun theVehiclesActionsPauseTheRideAndRingTheVehicle() {
    show("homeRoute") {}
    // Puts the rider on a ride with vehicle 101, so Sharing.ride exists when the pause is checked
    // below.
    AppStart.riding(101)
    // Results of the actions are written to the saved state of home's back stack entry, which
    // these reads look at.
    val home = navigator.backStackEntryFor("homeRoute")
    val model = MoreVehicleActionsViewModel(
      routeState(MoreVehicleActionsArgs(101, "AB12", 1, false)), navigator, component.sharingRideRepositoryProvider.get(), c_2(),
      component.requestRunnerProvider.get(), component.locationObserverProvider.get(),
    )
    assertEquals(false, model.isPaused.value)

    val shown = messages()
    model.pause()
    // Pausing posts VehiclePauseStateUpdatedResult to home; waiting for it means the backend call
    // and the model update are both done.
    settle { home.get<Any>("VehiclePauseStateUpdatedResult") != null }
    assertEquals(true, model.isPaused.value)
    assertTrue(Sharing.ride!!.paused)
    assertEquals(VehiclePauseStateUpdatedResult(101, true), home.get<Any>("VehiclePauseStateUpdatedResult"))
    // With the pause done, no action is left pending on the model.
    assertNull(model.pendingAction.value)

    // Pausing again is refused: the backend's reason is shown and the state stays.
    assertEquals(emptyList<String>(), shown)
    // The second pause is refused by the backend, so only its message reaches the bus and the
    // earlier empty check shows it came from this call.
    model.pause()
    settle { shown.isNotEmpty() }
    assertEquals(listOf("The ride is paused already."), shown)

    // Ringing on the same model succeeds and reports (101, true) to home.
    model.ring()
    settle { home.get<Any>("MoreVehicleActionsResult") != null }
    assertEquals(MoreVehicleActionsResult(101, true), home.get<Any>("MoreVehicleActionsResult"))

    // A vehicle that can't ring says why in a dialog, and home learns that it is not working.
    val flat = MoreVehicleActionsViewModel(
      routeState(MoreVehicleActionsArgs(104, "GH78", 3, false)), navigator, component.sharingRideRepositoryProvider.get(), c_2(),
      component.requestRunnerProvider.get(), component.locationObserverProvider.get(),
    )
    // Vehicle 104 cannot ring. The error dialog shows its title and the backend's reason, and home
    // still gets a result, this time with false.
    flat.ring()
    settle { "Vehicle not reachable" in screen.texts() }
    assertTrue(screen.texts().containsAll(listOf("Vehicle not reachable", "Car GH78 has no charge left.")))
    assertEquals(MoreVehicleActionsResult(104, false), home.get<Any>("MoreVehicleActionsResult"))
  }

  @Test
  fun aDamageReportTakesAnIssueADescriptionAndPhotosAndThanksTheRider() {
    // The damage screen gets a view model built from the component, while the photo route uses the
    // app's own composable, so the photo flow runs as in the app.
    show("homeRoute") { navController ->
      composable("reportDamageRoute/{argumentPlaceholder}") { entry ->
        val model = routeViewModel { component, handle ->
          ReportDamageViewModel(
            handle, component.apiClientProvider.get(), component.navigatorProvider.get(), component.sessionStoreProvider.get(),
            component.requestRunnerProvider.get(), component.locationObserverProvider.get(),
          )
        }
        ReportDamageScreen(navController, entry, model)
      }
      composable("reportDraveTorRoute/{argumentPlaceholder}", content = ReportDraveTorComposables.composable)
    }
    // The report is for vehicle 102, which the thank-you text later names as Scooter CD34.
    send(RouteArguments.command("reportDamageRoute/{argumentPlaceholder}", ReportDamageArgs(102)))
    settle { "Flat tyre" in screen.texts() }
    // The issue list comes from the backend; "Chain" must not be offered.
    assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Report damage", "Brakes", "Flat tyre", "Handlebar")))
    assertFalse("Chain" in screen.texts())

    screen.tap("Flat tyre")
    // Types into the field whose label is "What happened?".
    screen.type("What happened?", "The front tyre is flat.")

    // Two photos, taken with the device's camera; the first is deleted again.
    repeat(2) {
      screen.tap("Add a photo")
      settle { "Take a photo" in screen.texts() }
      screen.tap("Take a photo")
      settle { "Use this photo" in screen.texts() }
      screen.tap("Use this photo")
      // A round ends only once the report route is back on top, its send button shows and the
      // photo screen's "Use this photo" is gone.
      settle { stack().last().startsWith("reportDamageRoute") && "Send report" in screen.texts() && "Use this photo" !in screen.texts() }
    }
    // Photos are listed on the report by file name, so the .jpg names identify them.
    val photos = screen.texts().filter { it.endsWith(".jpg") }
    assertEquals(2, photos.size)
    photos.forEach { name ->
      val file = java.io.File(app.filesDir, "images_tmp/$name")
      assertTrue(file.exists())
      // ImageIO must be able to decode the file, so the capture wrote real image data and not an
      // empty file.
      assertNotNull(javax.imageio.ImageIO.read(file))
    }
    // Deletes the first photo, which leaves only the second name listed.
    screen.tap("Delete")
    settle()
    assertEquals(photos.drop(1), screen.texts().filter { it.endsWith(".jpg") })

    screen.tap("Send report")
    settle { "Thank you!" in screen.texts() }
    // The thanks counts 1 photo because one of the two was deleted before sending.
    assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("👍", "Thank you!", "We got your report of Flat tyre on Scooter CD34 with 1 photo.")))
    // The report screen has closed and the thanks shows as a dialog on DialogFactory.ROUTE above
    // home.
    assertEquals(listOf("homeRoute", DialogFactory.ROUTE), stack())
    val report = Sharing.reports.last()
    assertEquals("The front tyre is flat.", report["description"])
    // The stored body holds numbers as Double, so issue id 2 ("Flat tyre") compares as 2.0.
    assertEquals(2.0, report["issue_id"])
  }

  @Test
  fun aDamagePhotoThatCannotBeSavedIsRecordedTheRiderToldAndTheTakeOfferedAgain() {
    // Only the photo route is registered; the report screen is not needed to see the failure.
    show("homeRoute") { composable("reportDraveTorRoute/{argumentPlaceholder}", content = ReportDraveTorComposables.composable) }
    val shown = messages()
    // A later photo of the report keeps the folder as it is; with the folder gone, the save fails.
    send(RouteArguments.command("reportDraveTorRoute/{argumentPlaceholder}", ReportDraveTorArgs(false)))
    settle { "Take a photo" in screen.texts() }
    // Removing images_tmp after the camera screen is up makes the save of the next take fail.
    java.io.File(app.filesDir, "images_tmp").deleteRecursively()
    screen.tap("Take a photo")
    // Waits both for the message and for "Take a photo" to be offered again, so the rider can
    // retry.
    settle { shown.isNotEmpty() && "Take a photo" in screen.texts() }
    // toList compares a snapshot of what the collector has gathered so far.
    assertEquals(listOf("Something went wrong. Please try again."), shown.toList())
  }

  private fun rideViewModel(): RideViewModel {
    val runner = component.requestRunnerProvider.get()
    // Every dependency comes from the component. The request runner is also set as the model's
    // dialogController, so request errors open dialogs through it.
    return RideViewModel(
      component.clockProvider.get(), component.locationObserverProvider.get(), component.sharingVehiclesProvider.get(),
      component.preferencesProvider.get(), navigator, runner, component.apiClientProvider.get(), component.rideStoreProvider.get(),
      Analytics.INSTANCE, component.zoneDaoProvider.get(), io.sentry.W0_2(27, navigator, null), RideTracker(), SessionManager(),
      io.sentry.W0_2(27, navigator, null), SavedStateHandle(),
    ).also { it.dialogController = runner }
  }

  /** The first value of [flow] that passes [test], while the main thread goes on with its work. */
  private fun <T> awaitValue(flow: kotlinx.coroutines.flow.Flow<T>, test: (T) -> Boolean): T {
    // NONE marks "nothing found yet", so a flow value that is null can still be told apart from no
    // value.
    val found = java.util.concurrent.atomic.AtomicReference<Any?>(NONE)
    // Collected on IO so the test thread stays free to run settle; first stops at the first value
    // that passes.
    val job = kotlinx.coroutines.GlobalScope.launch(kotlinx.coroutines.Dispatchers.IO) {
      found.set(flow.first(test))
    }
    // Up to five full settle waits, about 10 s of sleeping in all, ending early once a value has
    // been found.
    repeat(5) { settle { found.get() !== NONE } }
    // Stops the collector if nothing matched, so it does not keep running after this call.
    job.cancel()
    // Throws IllegalStateException when no value passed within the wait.
    check(found.get() !== NONE) { "No value passed in time" }
    @Suppress("UNCHECKED_CAST")
    return found.get() as T
  }

  /**
   * A private object, so no flow value can be identical to it.
   */
  private object NONE

  @Test
  fun theMapShowsTheFreeVehiclesAroundTheRiderAndTheZonesOpenNow() {
    show("homeRoute") {}
    // Places the device in town; which vehicles and zones are near depends on this point.
    AppStart.deviceAt(56.9497, 24.1050)
    val model = rideViewModel()

    val vehicles = awaitValue(model.vehicles) { it != null }!!
    // Nearest first, within 3 km; the scooter far out of town is left out.
    assertEquals(listOf(101, 103, 105, 102, 104, 107), vehicles.map { it.id })
    // Categories come in this order: scooter, bike, car.
    assertEquals(listOf("scooter", "bike", "car"), awaitValue(model.availableCategories) { it.isNotEmpty() })

    // The zones open now: the centre (no hours) and the riverside (the whole week), not the market hall.
    @Suppress("UNCHECKED_CAST")
    val zones = awaitValue(model.sharingZones) { it != null } as List<ZoneEntity>
    // Only zones 1 and 2 are open at the time of the test.
    assertEquals(listOf(1, 2), zones.map { it.id })

    // A reserved vehicle leaves the map for everyone else, and the sheet shows the reservation.
    synchronized(Sharing.fleet) { Sharing.fleet.getValue(102).reservedUntil = System.currentTimeMillis() + 60_000 }
    // The backend change alone does not reach the model, so refresh makes it request the fleet
    // again.
    model.requestState.refresh()
    assertEquals(listOf(101, 103, 105, 104, 107), awaitValue(model.vehicles) { list -> list != null && list.none { it.id == 102 } }!!.map { it.id })
    // The reservation set directly on the fleet counts as the rider's, so the sheet state becomes
    // ReservedState for 102.
    val reserved = awaitValue(model.vehicleList) { it is ReservedState } as ReservedState
    assertEquals(102, reserved.vehicle.id)
  }

  @Test
  fun theReservationEndedAlertShowsOnceWhenTheReservationIsOver() {
    show("homeRoute") {}
    val model = rideViewModel()
    // Holds the sheet state that the alert reads; the test sets it by hand before each run.
    val sheet = androidx.compose.runtime.mutableStateOf<Any?>(null)
    // Runs the alert's suspend body once, blocking the test thread until it returns.
    fun runAlert() = runBlocking {
      @Suppress("UNCHECKED_CAST")
      (ReserveEndAlertLambda(model, sheet, null) as suspend (kotlinx.coroutines.CoroutineScope) -> Any?).invoke(this)
    }
    // Vehicle 101 is reserved for one more minute.
    synchronized(Sharing.fleet) { Sharing.fleet.getValue(101).reservedUntil = System.currentTimeMillis() + 60_000 }
    sheet.value = awaitValue(model.vehicleList) { it is ReservedState }
    // With a reservation still on the sheet, the alert leaves the model busy and shows no dialog.
    runAlert()
    assertEquals(true, model.isBusy.value)

    // Ending the reservation on the backend makes the next sheet state a non-reserved one.
    synchronized(Sharing.fleet) { Sharing.fleet.getValue(101).reservedUntil = null }
    sheet.value = awaitValue(model.vehicleList) { it != null && it !is ReservedState }
    runAlert()
    settle { "End reservation?" in screen.texts() }
    assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("⏰", "End reservation?")))
    // Showing the alert clears the busy flag.
    assertEquals(false, model.isBusy.value)
    screen.tap("OK")
    settle { stack() == listOf("homeRoute") }
    // Without a reservation before it, the alert does not show again.
    runAlert()
    settle()
    assertEquals(listOf("homeRoute"), stack())
  }

  @Test
  fun aScannedCodeSelectsTheVehicleThenStartsItsRideWhichTheMapThenShows() {
    show("homeRoute") {
      composable("startRideRoute/{argumentPlaceholder}", content = StartRideComposables.composable)
    }
    AppStart.deviceAt(56.9471, 24.1003)
    val model = rideViewModel()
    // The view model's scope owns both the result observer and the scan handler below.
    val scope = model.viewModelScope
    // A start-ride success posted on home is passed to ReserveVehicleHandler with this model.
    NavResultObserver.observe(
      navigator.backStackEntryFor("homeRoute"), NavigationResultKey.StartRideNavigationResultSuccess, scope,
      @Suppress("UNCHECKED_CAST") (ReserveVehicleHandler(model, null) as suspend (Any) -> Any?),
    )
    // Each scan runs the result handler to completion with ScanCodeResult(code, false).
    fun scan(code: String) = runBlocking {
      @Suppress("UNCHECKED_CAST")
      (ScanCodeResultHandler(model, scope, null) as suspend (Any) -> Any?).invoke(ScanCodeResult(code, false))
    }
    val shown = messages()

    // The first scan selects the vehicle and frames it with the rider.
    scan("ij90")
    // The lower-case code selects vehicle 105, and the upper-case scan below opens the same
    // vehicle, so codes match without regard to case.
    awaitValue(model.selectedVehicleId) { it == 105 }
    // The first command on the channel frames the vehicle and the rider together.
    assertTrue(awaitValue(model.commandChannel.receiveAsFlow()) { true } is CenterLatLngBounds)
    assertEquals(false, model.isDialogShown.value)

    // Scanned again, it opens the start of its ride.
    scan("IJ90")
    // Scanning the vehicle that is already selected opens its start-ride route instead of
    // selecting it again.
    settle { stack().last().startsWith("startRideRoute") }
    assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Start a ride", "IJ90")))

    screen.tap("Start the ride")
    // Waits for the locker-code dialog, which only appears after the backend has started the ride.
    settle { "Unlock the vehicle by hand\n4712" in screen.texts() }
    assertEquals(105, Sharing.ride!!.vehicle.id)
    // The bike is unlocked by hand: its locker code is shown; the map now shows the ride's vehicle.
    assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("🔒", "Unlock the vehicle by hand\n4712")))
    // The start screen has closed and only the dialog is left above home.
    assertEquals(listOf("homeRoute", DialogFactory.ROUTE), stack())
    assertEquals(listOf(105), awaitValue(model.vehicles) { list -> list?.map { it.id } == listOf(105) }!!.map { it.id })
    // The ride's vehicle is listed in excludedVehicleIds.
    assertEquals(listOf(105), model.excludedVehicleIds.value)
    assertEquals(false, model.isBusy.value)

    // An unknown code is refused with the backend's reason.
    scan("ZZ99")
    // The unknown code goes to the backend, and its refusal comes back through the event bus.
    settle { shown.isNotEmpty() }
    assertEquals(listOf("No vehicle has the code ZZ99."), shown)
  }

  /** A QR code of [text], as the camera would see it on a vehicle. */
  @Test
  fun aReservationCanBeCancelledOnlyWithMoreThanFiveMinutesLeft() {
    // The cancel dialog opens from the vehicle's actions screen, so both routes are registered.
    show("homeRoute") {
      composable("moreVehicleActionsRoute/{argumentPlaceholder}") { MoreVehicleActionsScreen() }
      dialog("cancelReservationRoute/{argumentPlaceholder}") { entry -> CancelReservationComposables.composable(entry) }
    }
    val home = navigator.backStackEntryFor("homeRoute")
    // Four minutes left, which is below the five-minute limit.
    synchronized(Sharing.fleet) { Sharing.fleet.getValue(101).reservedUntil = System.currentTimeMillis() + 4 * 60_000 }
    send(RouteArguments.command("moreVehicleActionsRoute/{argumentPlaceholder}", MoreVehicleActionsArgs(101, "AB12", 1, false)))
    settle { "Cancel the reservation" in screen.texts() }
    // Four minutes left: the reservation can't be cancelled any more.
    screen.tap("Cancel the reservation")
    settle()
    // The tap opened no cancel dialog.
    assertFalse(stack().last().startsWith("cancelReservationRoute"))

    synchronized(Sharing.fleet) { Sharing.fleet.getValue(101).reservedUntil = System.currentTimeMillis() + 10 * 60_000 }
    // The screen follows the new end time on its own; depending on how much time has passed the
    // countdown reads 9: or 10:.
    settle { screen.texts().any { it.startsWith("9:") || it.startsWith("10:") } }
    screen.tap("Cancel the reservation")
    settle { "End the reservation" in screen.texts() }
    assertTrue(screen.texts().toString(), screen.texts().any { it.startsWith("9:") || it.startsWith("10:") })
    screen.tap("End the reservation")
    // Ending the reservation posts ReservationCanceledResult to home.
    settle { home.get<Any>("ReservationCanceledResult") != null }
    // The backend no longer holds a reservation for 101.
    assertNull(Sharing.fleet.getValue(101).reservedUntil)
    // The dialog opened in place of the vehicle's actions, which closed.
    assertEquals(listOf("homeRoute"), stack())
  }

  @Test
  fun theRideTimerCountsOnFromTheTimeTheRideHadRun() {
    show("homeRoute") {}
    // Replaces the whole content with only the timer: 65 s already run reads 1:05.
    screen.composeView.setContent { RideTimer(65, android.os.SystemClock.elapsedRealtime()) }
    screen.settle()
    assertEquals(listOf("1:05"), screen.texts())
    // Idling the main looper for 3 s moves Robolectric's clock forward, so the timer counts on to
    // 1:08.
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
    screen.settle()
    assertEquals(listOf("1:08"), screen.texts())
  }

  @Test
  fun zoneInfoTellsWhetherTheZoneIsOpenAndItsHours() {
    show("homeRoute") { dialog("zoneInfoRoute/{argumentPlaceholder}") { entry -> ZoneInfoComposables.composable(entry) } }
    // One interval of 604 800 s covers the whole week, so the zone is open now and its hours read
    // Mon 00:00 – Mon 00:00.
    send(RouteArguments.command("zoneInfoRoute/{argumentPlaceholder}", ZoneInfoArgs("sharing-2", "sharing", "Europe/Riga", "Riverside", listOf(listOf(0, 604_800)))))
    assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Riverside", "Open now", "Mon 00:00 – Mon 00:00")))

    navigator.navigate(NavRouteCommand("zoneInfoRoute/{argumentPlaceholder}", true))
    // The interval [0, 0] is empty, so the zone is closed now.
    send(RouteArguments.command("zoneInfoRoute/{argumentPlaceholder}", ZoneInfoArgs("sharing-3", "sharing", "Europe/Riga", "Market hall", listOf(listOf(0, 0)))))
    assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Market hall", "Closed now")))
    navigator.navigate(NavRouteCommand("zoneInfoRoute/{argumentPlaceholder}", true))
    // A zone with no hours is open at all hours.
    send(RouteArguments.command("zoneInfoRoute/{argumentPlaceholder}", ZoneInfoArgs("sharing-1", "sharing", "Europe/Riga", "Centre", emptyList())))
    assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Centre", "Open at all hours")))
  }

  @Test
  fun aPricingPackagePickedPricesTheVehiclesOnTheMap() {
    show("homeRoute") { composable("vehiclePricingV2Route/{argumentPlaceholder}", content = VehiclePricingComposables.vehiclePricingV2) }
    AppStart.deviceAt(56.9497, 24.1050)
    val model = rideViewModel()
    // The package picked on the pricing screen is passed to SelectedVehiclePricingHandler with
    // this model.
    NavResultObserver.observe(
      navigator.backStackEntryFor("homeRoute"), NavigationResultKey.SelectedVehiclePricingResult, model.viewModelScope,
      @Suppress("UNCHECKED_CAST") (SelectedVehiclePricingHandler(model, null) as suspend (Any) -> Any?),
    )
    // Before any package is picked, vehicle 101 costs 0.20 per minute.
    assertEquals("0.20 / min", awaitValue(model.vehicles) { it != null }!!.first { it.id == 101 }.priceInfo)

    send(RouteArguments.command("vehiclePricingV2Route/{argumentPlaceholder}", VehiclePricingArgs(vehicleId = 101, hasPricingPackages = true, vehicleType = 1)))
    settle { "Half price" in screen.texts() }
    // The screen lists the base prices and the "Half price" package; "Free ride" is not offered
    // for this vehicle.
    assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Per minute 0.20", "To unlock 1.00", "Half price", "Per minute 0.10")))
    assertFalse("Free ride" in screen.texts())
    screen.tap("Half price")
    settle { stack() == listOf("homeRoute") }
    // Choosing the package stores its code, 1, on the model.
    assertEquals(listOf(1), model._selectedPricingPackages.map { it.code })
    // The scooters now cost half; the bikes as before.
    val priced = awaitValue(model.vehicles) { list -> list?.firstOrNull { it.id == 101 }?.priceInfo == "0.10 / min" }!!
    assertEquals("0.10 / min", priced.first { it.id == 102 }.priceInfo)
    assertEquals("0.10 / min", priced.first { it.id == 103 }.priceInfo)
  }

  @Test
  fun theLocationPromptAsksForWhatIsMissing() {
    show("homeRoute") {}
    val model = rideViewModel()
    val observer = component.locationObserverProvider.get()
    // Each prompt asks the model again and takes the next event it sends.
    fun prompt(): Any {
      model.showPrompt()
      return awaitValue(model.events) { true }
    }
    // Without location permission, the prompt answers PendingPaymentEvent.
    observer.permissionFlow.value = false
    assertEquals(PendingPaymentEvent, prompt())
    observer.permissionFlow.value = true
    // With permission granted and no settings resolution, the answer is NoPendingPaymentEvent.
    assertEquals(NoPendingPaymentEvent, prompt())
    // FLAG_IMMUTABLE is set because Android 12 and later require every PendingIntent to state
    // whether it is mutable.
    val resolution = android.app.PendingIntent.getActivity(app, 0, android.content.Intent("android.settings.LOCATION_SOURCE_SETTINGS"), android.app.PendingIntent.FLAG_IMMUTABLE)
    observer.settingsResolution.value = resolution
    // With a settings resolution set, the event carries that same PendingIntent.
    assertEquals(OpenPendingIntentEvent(resolution), prompt())
  }
}
