/*
 * Runs the in-ride screens under Robolectric. show() builds SecondActivity with a navigation host
 * that holds the in-ride routes and the app's dialog. send() navigates, and settle() polls until a
 * condition holds, because backend calls finish on other threads. Results are read from the back
 * stack, from home's entry, from messages collected off the event bus, and from the Sharing and
 * VehicleCommands state, which the after-method resets. show() must run before send(), stack() or
 * settle(), and messages() must run before the action whose message is checked.
 */
package app.ride

import androidx.camera.core.CameraDevice
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import app.compose.bridge.DialogFactory
import app.compose.bridge.EndRideRoutes
import app.endride.EndRideNavigationResult
import app.errors.api.ApiErrorRouteLambda
import app.navigation2.NavigationEventBase
import app.navigation2.Navigator
import app.navigation2.RouteArguments
import app.ride.end.EndRideComposables
import app.ridefinish.EndRidePhotoComposables
import app.ui.locals.LocalLocalization
import backend.BackendServer
import backend.Sharing
import backend.VehicleCommands
import android.os.SystemClock
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.connectivity.AddBalance
import app.connectivity.NotOperating
import app.connectivity.ReservationCountdown
import app.connectivity.VehicleSheetState
import app.connectivity.VerificationCountdown
import app.ui2.showStatus
import app.composables.AddonCheckChangeResult
import app.composables.ScreenComposableHolder
import app.rental.Addon
import app.ui.AddonInfoNavigator
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import tormevan.app.ui.screens.addoninfo.AddonInfoArgs
import app.navigation2.MessageCommand
import app.vehicle.actions.MoreVehicleActionsScreen
import kotlinx.coroutines.launch
import tormevan.app.ui.screens.morevehicleactions.MoreVehicleActionsArgs
import kotlinx.coroutines.runBlocking
import main.NavigationHost
import org.junit.After
import org.junit.Assert.assertEquals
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
import tormevan.app.ui.screens.endride.EndRideArgs
import tormevan.app.ui.screens.endridephoto.EndRidePhotoArgs

/**
 * The sharing area during and at the end of a ride, against the backend stand-in: the vehicle's
 * commands on its more-actions sheet, the banner under the vehicle's sheet, the add-on info sheet, ending a ride on its screen with the photos of where the
 * vehicle is parked.
 */
@RunWith(RobolectricTestRunner::class)
class InRideTest {

  private val app get() = RuntimeEnvironment.getApplication() as RiderApp
  private val component get() = app.component
  /**
   * Both are set by show(); touching either one earlier throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var screen: Screen
  private lateinit var navigator: Navigator

  /** Where each vehicle of the fleet stood before the test, to put it back afterwards. */
  private val positions = Sharing.fleet.mapValues { (_, vehicle) -> vehicle.latitude to vehicle.longitude }

  @Before
  fun startBackend() {
    // Runs before each test, at the base URL taken from the app's resources.
    BackendServer.start(app.getString(R.string.api_base_url))
  }

  @After
  fun clearBackend() {
    // While holding the fleet's monitor, this clears the ride, reservations, opened vehicles and
    // parking photos, and puts positions back. getValue throws for any vehicle that was not in the
    // fleet when this test instance was built.
    synchronized(Sharing.fleet) {
      Sharing.ride = null
      Sharing.fleet.values.forEach { it.reservedUntil = null }
      VehicleCommands.opened.clear()
      Sharing.fleet.values.forEach { vehicle ->
        positions.getValue(vehicle.id).let { (latitude, longitude) -> vehicle.latitude = latitude; vehicle.longitude = longitude }
        vehicle.parkingPhotoIds = emptyList()
      }
    }
  }

  /** SecondActivity showing homeRoute, with the in-ride routes and the app's dialog. */
  private fun show() {
    // setup() takes the activity through create, start and resume before any content is set.
    val activity = Robolectric.buildActivity(SecondActivity::class.java).setup().get()
    navigator = component.navigatorProvider.get()
    screen = Screen(activity)
    // runBlocking loads the English texts before composition, so the first frame already has them.
    val texts = runBlocking { component.localStorageProvider.get().load("en") }
    screen.composeView.setContent {
      CompositionLocalProvider(LocalLocalization provides texts) {
        // homeRoute is the start destination, so every list that stack() returns begins with it.
        NavigationHost("homeRoute") {
          // These empty destinations only give navigation somewhere to land.
          composable("homeRoute") {}
          composable("endRideRoute/{argumentPlaceholder}", content = EndRideComposables.composable)
          composable("endRidePhotoRoute/{argumentPlaceholder}", content = EndRidePhotoComposables.composable)
          composable("moreVehicleActionsRoute/{argumentPlaceholder}") { MoreVehicleActionsScreen() }
          composable("reportDamageRoute/{argumentPlaceholder}") {}
          composable("addonInfoRoute/{argumentPlaceholder}") { entry -> ScreenComposableHolder.composable.invoke(this, entry, currentComposer, 0) }
          // Error and message dialogs open on DialogFactory.ROUTE above home. remember keeps one
          // lambda per entry across recompositions.
          dialog(DialogFactory.ROUTE) { entry ->
            val content = remember { ApiErrorRouteLambda() }
            content(entry, currentComposer, 0)
          }
        }
      }
    }
    settle()
  }

  /** Commands and requests travel through io threads before the main thread takes them. */
  private fun settle(until: () -> Boolean = { false }) {
    // Runs up to 100 rounds of a 20 ms sleep and a screen settle, which is about 2 s of sleep in
    // all; until ends the wait early. A timeout returns without failing, so callers assert
    // afterwards.
    repeat(100) {
      Thread.sleep(20)
      screen.settle(5)
      if (until()) return
    }
  }

  private fun send(command: NavigationEventBase) {
    // Always followed by the full settling time, because until is left at its default, which never
    // returns true.
    navigator.navigate(command)
    settle()
  }

  /**
   * Lists back-stack routes from bottom to top, for example [homeRoute, DialogFactory.ROUTE] after
   * a manual unlock.
   */
  private fun stack() = navigator.navController.currentBackStack.value.mapNotNull { it.destination.route }

  private fun messages(): MutableList<String> {
    // Synchronized because the collector may add on the emitting thread while the test thread
    // reads.
    val shown = java.util.Collections.synchronizedList(ArrayList<String>())
    val bus = component.eventBus.get()
    // With Unconfined, collection starts on this thread before launch returns, so messages from
    // the very next action are caught.
    kotlinx.coroutines.GlobalScope.launch(kotlinx.coroutines.Dispatchers.Unconfined) {
      // Each event is cast to MessageCommand and kept in arrival order, which shown.last() and
      // shown.size rely on.
      bus.eventFlow.collect { shown.add((it as MessageCommand).message) }
    }
    return shown
  }

  @Test
  fun theSheetOpensAndLocksTheVehicleReportsWhereItIsAndShowsHowToUnlockItByHand() {
    show()
    // The ride on 103 and the device position are both set before the sheet opens.
    AppStart.riding(103)
    AppStart.deviceAt(56.9471, 24.1002)
    val shown = messages()
    send(RouteArguments.command("moreVehicleActionsRoute/{argumentPlaceholder}", MoreVehicleActionsArgs(103, "EF56", 2, false)))
    settle { "Open the vehicle" in screen.texts() && "Unlock the vehicle by hand" in screen.texts() }
    assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Open the vehicle", "Report where the vehicle is", "Report damage")))

    screen.tap("Open the vehicle")
    settle { "Lock the vehicle" in screen.texts() }
    // Exactly one message so far: the open posted it.
    assertEquals(listOf("Bike EF56 is open."), shown.toList())
    assertTrue(103 in VehicleCommands.opened)
    screen.tap("Lock the vehicle")
    settle { "Open the vehicle" in screen.texts() }
    assertEquals("Bike EF56 is locked.", shown.last())
    assertTrue(VehicleCommands.opened.isEmpty())

    // Away from the vehicle it can't be opened, and the rider is told why; where the rider is can
    // be reported as where it stands, after which it opens.
    AppStart.deviceAt(56.9600, 24.1300)
    screen.tap("Open the vehicle")
    // A refused open changes nothing on screen, so the wait is on the message count instead.
    settle { shown.size == 3 }
    assertEquals("Go to Bike EF56 to open it.", shown.last())
    assertTrue(VehicleCommands.opened.isEmpty())
    screen.tap("Report where the vehicle is")
    settle { shown.size == 4 }
    assertEquals("Thank you! Bike EF56 is now shown where you are.", shown.last())
    // The vehicle now stands at the device's latitude, so the next open succeeds.
    assertEquals(56.96, Sharing.fleet.getValue(103).latitude, 1e-9)
    screen.tap("Open the vehicle")
    settle { "Lock the vehicle" in screen.texts() }
    assertTrue(103 in VehicleCommands.opened)

    // Unlocking by hand closes the sheet and shows the vehicle's locker code.
    screen.tap("Unlock the vehicle by hand")
    settle { "4711" in screen.texts() }
    // The sheet has been popped; only the dialog sits above home.
    assertEquals(listOf("homeRoute", DialogFactory.ROUTE), stack())
    assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("\uD83D\uDD12", "Unlock the vehicle by hand", "4711")))
  }

  @Test
  fun theBannerCountsTheReservationDownAndTellsWhatElseStandsInTheWay() {
    show()
    // The texts are loaded again because showStatus runs on its own here, outside show()'s
    // localization provider.
    val texts = runBlocking { component.localStorageProvider.get().load("en") }
    var clicks = 0
    // Worked example: a 300 s reservation that began 125.4 s ago has 174.6 s left and is shown as
    // 2:54, so partial seconds are dropped.
    var state by mutableStateOf<VehicleSheetState>(ReservationCountdown(300, SystemClock.elapsedRealtime() - 125_400))
    // This replaces the navigation host with the banner alone; assignments to state recompose it.
    screen.composeView.setContent { showStatus(texts, state, { clicks++ }, {}) }
    screen.settle()
    assertEquals(listOf("Reserved: 2:54"), screen.texts())
    // Moves the main looper's clock 3 s ahead: 171.6 s are left, shown as 2:51.
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
    screen.settle()
    assertEquals(listOf("Reserved: 2:51"), screen.texts())
    screen.tap("Reserved: 2:51")
    assertEquals(1, clicks)

    state = NotOperating
    screen.settle()
    assertEquals(listOf("\uD83D\uDE34", "Currently not operating"), screen.texts())
    // A countdown of 0 shows the wait text instead of a time.
    state = VerificationCountdown(0, SystemClock.elapsedRealtime())
    screen.settle()
    assertEquals(listOf("Verification: Verification will be done soon"), screen.texts())
    state = AddBalance
    screen.settle()
    assertEquals(listOf("Add balance to ride"), screen.texts())
  }

  @Test
  fun theAddonSheetHandsEachChangeOfItsCheckBackWhileItCanChange() {
    show()
    // firstNotNullOf throws if no node is toggleable.
    fun toggle() = screen.nodes().firstNotNullOf { it.config.getOrNull(SemanticsProperties.ToggleableState) }
    send(AddonInfoNavigator.destination(AddonInfoArgs(Addon(1, "Helmet", "0.50", false), false, 101, true)))
    settle { "Helmet" in screen.texts() }
    assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Helmet", "0.50", "Close")))
    assertEquals(ToggleableState.Off, toggle())
    // Check changes are stored on home's entry under AddonInfoNavigationCheckChangeResult, and
    // each tap replaces the previous result.
    val home = navigator.backStackEntryFor("homeRoute")
    // Tapping the price row toggles the check; the result is read with no settle() in between.
    screen.tap("0.50")
    // The result carries the add-on's 1, the args' 101 and the new checked value.
    assertEquals(AddonCheckChangeResult(1, 101, true), home.get<Any>("AddonInfoNavigationCheckChangeResult"))
    assertEquals(ToggleableState.On, toggle())
    screen.tap("0.50")
    assertEquals(AddonCheckChangeResult(1, 101, false), home.get<Any>("AddonInfoNavigationCheckChangeResult"))
    screen.tap("Close")
    settle { stack() == listOf("homeRoute") }
    assertEquals(listOf("homeRoute"), stack())

    // Once booked, the add-on can't change.
    send(AddonInfoNavigator.destination(AddonInfoArgs(Addon(4, "Child seat", "3.00", true), true, 104, false)))
    settle { "Child seat" in screen.texts() }
    assertEquals(ToggleableState.On, toggle())
    // The toggleable node carries Disabled semantics.
    assertTrue(screen.nodes().first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }.config.contains(SemanticsProperties.Disabled))
  }

  @Test
  fun aCarsRideEndsOnItsScreenOnceEachParkingPhotoIsTakenAndConfirmed() {
    show()
    // Fetched before the end-ride screen opens; the end result is read from this entry later.
    val home = navigator.backStackEntryFor("homeRoute")
    AppStart.riding(104)
    AppStart.deviceAt(56.9500, 24.1060)
    send(EndRideRoutes.forArgs(EndRideArgs(104, "SHARING", "Car GH78", Sharing.CAR_PARKING_PHOTOS, true)))
    settle { "Car GH78" in screen.texts() }
    assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Car GH78", "Front of the car", "Back of the car")))

    // Ending opens the photos first.
    screen.tap("End ride")
    // The photo route's entry carries its argument after the route name, hence startsWith rather
    // than equality.
    settle { stack().last().startsWith("endRidePhotoRoute") && "Take a photo" in screen.texts() }
    // Only the photo screen has opened; the ride is still going on.
    assertNotNull(Sharing.ride)

    // The front, taken and confirmed; the back, taken, retaken and confirmed.
    screen.tap("Take a photo")
    settle { "Use this photo" in screen.texts() }
    screen.tap("Use this photo")
    settle { "Take a photo" in screen.texts() }
    screen.tap("Take a photo")
    settle { "Retake" in screen.texts() }
    // Two names show: the front's kept photo and the back's pending one.
    val first = screen.texts().filter { it.endsWith(".jpg") }
    assertEquals(2, first.size)
    screen.tap("Retake")
    settle { "Take a photo" in screen.texts() }
    // Retake drops the pending photo, leaving only the front's name.
    assertEquals(first.take(1), screen.texts().filter { it.endsWith(".jpg") })
    Thread.sleep(5)
    screen.tap("Take a photo")
    settle { "Use this photo" in screen.texts() }
    screen.tap("Use this photo")
    settle { "End ride" in screen.texts() }

    // The photos go back to the end-ride screen, which ends the ride with them.
    screen.tap("End ride")
    settle { home.get<Any>("EndRideNavigationResult") != null && DialogFactory.ROUTE in stack() && screen.texts().any { it.startsWith("Ride ended after") } }
    assertEquals(EndRideNavigationResult(104, "SHARING"), home.get<Any>("EndRideNavigationResult"))
    assertEquals(listOf("homeRoute", DialogFactory.ROUTE), stack())
    assertTrue(screen.texts().toString(), screen.texts().any { it.startsWith("Ride ended after") })
    assertNull(Sharing.ride)
    val photos = Sharing.fleet.getValue(104).parkingPhotoIds
    assertEquals(2, photos.size)
    // ImageIO.read returns null for bytes it cannot decode, so each stored photo must be a
    // readable image.
    photos.forEach { id -> assertNotNull(javax.imageio.ImageIO.read(Sharing.photos.getValue(id).inputStream())) }
  }

  @Test
  fun theParkingPhotoWhoseRowIsTappedIsTheOneTaken() {
    show()
    send(RouteArguments.command(EndRidePhotoArgs.ROUTE, EndRidePhotoArgs(true, Sharing.CAR_PARKING_PHOTOS, "Car GH78", 104)))
    settle { "Take a photo" in screen.texts() }
    screen.tap("Back of the car")
    screen.tap("Take a photo")
    settle { "Use this photo" in screen.texts() }
    val texts = screen.texts()
    // If Back of the car is at index k, the first .jpg name must be at k + 1, which places the
    // photo under the tapped row and not the front's row.
    assertEquals(texts.toString(), texts.indexOf("Back of the car") + 1, texts.indexOfFirst { it.endsWith(".jpg") })
  }

  @Test
  fun withoutACameraTheParkingPhotoScreenCloses() {
    show()
    // This setting is shared with other tests, so finally sets it back even when an assertion
    // fails.
    CameraDevice.present = false
    try {
      send(RouteArguments.command(EndRidePhotoArgs.ROUTE, EndRidePhotoArgs(true, Sharing.CAR_PARKING_PHOTOS, "Car GH78", 104)))
      // Without a camera the photo route is popped, leaving home alone on the stack.
      settle { stack() == listOf("homeRoute") }
      assertEquals(listOf("homeRoute"), stack())
    } finally {
      CameraDevice.present = true
    }
  }
}
