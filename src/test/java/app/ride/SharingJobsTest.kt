/*
 * Walks the sharing flows from the app's start. AppStart.home() opens the app on home,
 * sharingHome() switches it to Sharing, and each test moves on by taps, typed text and device
 * positions, waiting with Screen.await for each named state. Effects are checked on the backend's
 * Sharing, VehicleCommands and Payments state, which the after-method restores between tests.
 * States the app learns by polling the rider's vehicle are awaited through awaitRidersVehicle. Map
 * checks read the shapes and camera of the map controller's observed map. Camera settings that a
 * test changes are put back in finally blocks.
 */
package app.ride

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.camera.core.CameraDevice
import app.endride.EndRideNavigationResult
import backend.Payments
import backend.Sharing
import backend.VehicleCommands
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tormevan.app.AppStart
import tormevan.app.R
import tormevan.app.Screen
import tormevan.app.await
import tormevan.app.back
import tormevan.app.features.map.MapFragment

/**
 * The sharing jobs from the program's start, by taps: home with a session, its service switcher on
 * "Sharing", the vehicles nearby, a vehicle's sheet, its prices, its actions (reserve, open, lock,
 * pause, continue, report damage) and the ride's start and end from home.
 */
@RunWith(RobolectricTestRunner::class)
class SharingJobsTest {

  /** Where each vehicle of the fleet stood before the test, to put it back afterwards. */
  private val positions = Sharing.fleet.mapValues { (_, vehicle) -> vehicle.latitude to vehicle.longitude }

  @After
  fun clearBackend() {
    // While holding the fleet's monitor, this clears the ride, opened vehicles, reservations and
    // parking photos, and puts positions back. getValue throws for any vehicle that was not in the
    // fleet when this instance was built.
    synchronized(Sharing.fleet) {
      Sharing.ride = null
      VehicleCommands.opened.clear()
      Sharing.fleet.values.forEach { vehicle ->
        vehicle.reservedUntil = null
        vehicle.parkingPhotoIds = emptyList()
        positions.getValue(vehicle.id).let { (latitude, longitude) -> vehicle.latitude = latitude; vehicle.longitude = longitude }
      }
    }
    // Called with no arguments, this clears any debt a test set, such as the 250 in the
    // paused-ride test.
    Payments.reset()
  }

  /**
   * Opens the app on home and taps Sharing in the service switcher, then returns that same screen.
   */
  private fun sharingHome(): Screen = AppStart.home().also { it.tap("Sharing") }

  /** Awaits what the rider's vehicle shows on home, which the app asks the backend for every five seconds. */
  private fun Screen.awaitRidersVehicle(what: String, condition: () -> Boolean) {
    // Makes two attempts whose failure runCatching swallows, then a last one whose failure fails
    // the test, so the condition gets three await timeouts to come true.
    repeat(2) { if (runCatching { await(what, condition) }.isSuccess) return }
    await(what, condition)
  }

  /**
   * Reads what was stored under key on homeRoute's back-stack entry. It is null until something is
   * stored, which the ride-end wait polls on.
   */
  private fun homeResult(key: String) = AppStart.app.component.navigatorProvider.get().backStackEntryFor("homeRoute").get<Any>(key)

  @Test
  fun theFleetIsListedAndAPickedVehiclesPricesOpen() {
    val screen = sharingHome()
    screen.await("the vehicles nearby") { "Scooter AB12" in screen.texts() }
    assertTrue(screen.describe(), screen.texts().containsAll(listOf("Vehicles nearby", "Scooter CD34", "Bike EF56", "Car GH78")))
    screen.tap("Scooter AB12")
    screen.await("the scooter's sheet") { "Prices" in screen.texts() }
    // Picking a vehicle replaces the list with that vehicle's sheet.
    assertFalse(screen.describe(), "Scooter CD34" in screen.texts())
    screen.tap("Prices")
    screen.await("the scooter's prices") { "Half price" in screen.texts() }
    assertTrue(screen.describe(), screen.texts().containsAll(listOf("Per minute 0.20", "To unlock 1.00", "Per minute 0.10")))
    // The package picked prices the vehicles anew: the scooter at half its price.
    screen.tap("Half price")
    // Waits for the package list to close and for the scooter's price to show halved as 0.10 per
    // minute.
    screen.await("home with the scooter at half price") { "Half price" !in screen.texts() && "0.10 / min" in screen.texts() }
    assertTrue(screen.describe(), "Scooter AB12" in screen.texts())
  }

  @Test
  fun theVehiclesAndZonesAreOnTheMapAndATappedMarkerPicksItsVehicle() {
    // The map opens at the rider and settles there, so what it shows doesn't hang on when the zones come.
    AppStart.deviceAt(56.9497, 24.1050)
    val screen = sharingHome()
    screen.await("the vehicles nearby") { "Scooter AB12" in screen.texts() }
    // The controller's observed map must exist by now; otherwise !! fails the test with a
    // NullPointerException.
    val map = AppStart.app.component.mapControllerProvider.get().observerState.value!!
    fun markers() = map.shapes.filterIsInstance<Marker>()
    // Only fleet names that show in the list are expected, sorted so marker order doesn't matter.
    // The string template turns an untitled marker into the text null, which matches no name.
    val listed = Sharing.fleet.values.map { it.name }.filter { it in screen.texts() }.sorted()
    screen.await("the listed vehicles' markers") { markers().map { "${it.title}" }.sorted() == listed }
    assertEquals(listOf(56.9512, 24.1130), markers().single { it.title == "Scooter CD34" }.position.let { listOf(it.latitude, it.longitude) })
    // The zones open now are drawn as areas (the market hall is closed).
    screen.await("the zones' areas") { map.shapes.filterIsInstance<Polygon>().size == 2 }

    // The marker is clicked through the map itself, not through the list.
    map.click(markers().single { it.title == "Scooter CD34" })
    // Worked example for the camera check: the midpoint of the rider at 56.9497, 24.1050 and the
    // scooter at 56.9512, 24.1130 is 56.95045, 24.109. The expected value is built by the same
    // expressions, so exact double equality can hold.
    screen.await("the scooter's sheet") { "Prices" in screen.texts() && "Scooter CD34" in screen.texts() }
    // The camera frames the rider with the scooter picked.
    assertEquals(listOf((56.9497 + 56.9512) / 2, (24.1050 + 24.1130) / 2), map.cameraPosition.target.let { listOf(it.latitude, it.longitude) })
    // A vehicle picked after the rider moved is framed with where the rider is now.
    AppStart.deviceAt(56.9400, 24.1000)
    // The expected midpoint uses Scooter AB12's marker position rather than fixed numbers.
    val other = markers().single { it.title == "Scooter AB12" }.position
    map.click(markers().single { it.title == "Scooter AB12" })
    // Awaited because the camera moves after the click is handled.
    screen.await("the camera on the rider and Scooter AB12") {
      map.cameraPosition.target.let { listOf(it.latitude, it.longitude) } == listOf((56.9400 + other.latitude) / 2, (24.1000 + other.longitude) / 2)
    }
  }

  /** Home's sharing with [vehicle] reserved from its actions. */
  private fun reserved(vehicle: String): Screen {
    val screen = sharingHome()
    screen.await("the vehicles nearby") { vehicle in screen.texts() }
    screen.tap(vehicle)
    screen.await("the vehicle's sheet") { "Vehicle actions" in screen.texts() }
    screen.tap("Vehicle actions")
    screen.await("the reserve") { "Reserve" in screen.texts() }
    screen.tap("Reserve")
    screen.await("the reservation dialog") { "Reserve this vehicle?" in screen.texts() }
    // The dialog's confirm button is also labelled Reserve, so this second tap confirms the
    // reservation.
    screen.tap("Reserve")
    // The reservation shows on home only after the app next polls the rider's vehicle.
    screen.awaitRidersVehicle("the reserved vehicle on home") { "Reserved: $vehicle" in screen.texts() }
    return screen
  }

  @Test
  fun aPickedVehicleIsReservedFromItsActionsAndItsRideStartsOnASecondTap() {
    val screen = reserved("Scooter AB12")
    // Scooter AB12 is vehicle 101 on the backend, and its reservation end is now set.
    assertNotNull(Sharing.fleet.getValue(101).reservedUntil)

    // The scooter is the one picked: a tap on it starts its ride.
    screen.tap("Ride this vehicle")
    screen.await("the start of the reserved scooter's ride") { "Start the ride" in screen.texts() }
    assertTrue(screen.describe(), "AB12" in screen.texts())
    screen.tap("Start the ride")
    screen.awaitRidersVehicle("home with the ride") { "Riding Scooter AB12" in screen.texts() }
    assertEquals(101, Sharing.ride?.vehicle?.id)
    // Starting the ride clears the reservation.
    assertNull(Sharing.fleet.getValue(101).reservedUntil)
  }

  @Test
  fun aReservationEndsFromTheVehiclesActionsWhichNoLongerOfferItsCancel() {
    val screen = reserved("Car MN22")
    screen.tap("Vehicle actions")
    screen.await("the reservation's cancel") { "Cancel the reservation" in screen.texts() }
    screen.tap("Cancel the reservation")
    screen.await("the cancel dialog") { "End the reservation" in screen.texts() }
    screen.tap("End the reservation")
    // Neither the cancel dialog nor the vehicle's actions show any longer.
    screen.await("home without the vehicle's actions") { "End the reservation" !in screen.texts() && "Report damage" !in screen.texts() }
    // Vehicle 107, Car MN22, has no reservation left.
    assertNull(Sharing.fleet.getValue(107).reservedUntil)
    // Scan shows on home again once the polled state has no reservation.
    screen.awaitRidersVehicle("Scan again") { "Scan" in screen.texts() && "Reserved: Car MN22" !in screen.texts() }
  }

  @Test
  fun aCodeThatTheCameraSeesPicksItsVehicle() {
    AppStart.deviceAt(56.9471, 24.1003)
    val screen = sharingHome()
    screen.await("the scanner's opener") { "Scan" in screen.texts() }
    try {
      // A plain picture holds no code: the scanner stays open.
      screen.tap("Scan")
      screen.await("the scanner") { "Point the camera at the code on the vehicle" in screen.texts() }
      // The scene becomes a picture of the code IJ90, which the scanner reads to pick Bike IJ90.
      CameraDevice.scene = qrCode("IJ90")
      screen.await("the bike's sheet") { "Ride this vehicle" in screen.texts() && "Bike IJ90" in screen.texts() }
    } finally {
      // Put back in finally, since the camera's scene is shared with later tests.
      CameraDevice.scene = CameraDevice.plain()
    }
  }

  @Test
  fun aRideStartsOnTheVehicleWhoseCodeIsTypedInTheScanner() {
    AppStart.deviceAt(56.9471, 24.1003)
    val screen = sharingHome()
    screen.await("the scanner's opener") { "Scan" in screen.texts() }
    screen.tap("Scan")
    screen.await("the scanner's code entry") { "Enter the code" in screen.texts() }
    screen.tap("Enter the code")
    screen.await("the code's field") { "Vehicle code" in screen.texts() }
    screen.typeAfter("Vehicle code", "IJ90")
    screen.tap("Continue")
    screen.await("the bike's sheet") { "Ride this vehicle" in screen.texts() && "Bike IJ90" in screen.texts() }
    // The bike picked, a tap on it starts its ride.
    screen.tap("Ride this vehicle")
    screen.await("the start of the bike's ride") { "Start the ride" in screen.texts() }
    assertTrue(screen.describe(), screen.texts().containsAll(listOf("Start a ride", "IJ90")))
    screen.tap("Start the ride")
    // The code and its label come as one text, with a line break between them.
    screen.await("the bike's locker code") { "Unlock the vehicle by hand\n4712" in screen.texts() }
    // The ride is on vehicle 105, the one the typed code picked.
    assertEquals(105, Sharing.ride!!.vehicle.id)
  }

  private fun qrCode(text: String): java.awt.image.BufferedImage {
    // Builds a 120 by 120 matrix for the text. The image takes the matrix's own size, with set
    // modules drawn black (0) and unset ones white (0xffffff), in RGB without alpha.
    val matrix = com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 120, 120)
    return java.awt.image.BufferedImage(matrix.width, matrix.height, java.awt.image.BufferedImage.TYPE_INT_RGB).also { image ->
      for (x in 0 until matrix.width) for (y in 0 until matrix.height) image.setRGB(x, y, if (matrix[x, y]) 0 else 0xffffff)
    }
  }

  @Test
  fun inTheRideTheVehicleOpensLocksPausesContinuesAndTheRideEndsInsideTheZone() {
    // The ride on vehicle 103 is set before home opens, with the device at a point where the bike
    // can be opened.
    AppStart.riding(103)
    AppStart.deviceAt(56.9471, 24.1002)
    val screen = sharingHome()
    screen.await("the ride on home") { "Riding Bike EF56" in screen.texts() }
    screen.tap("Vehicle actions")
    screen.await("the vehicle's actions") { "Open the vehicle" in screen.texts() }
    screen.tap("Open the vehicle")
    // The open is confirmed both by the lock action and by the message.
    screen.await("the vehicle opens") { "Lock the vehicle" in screen.texts() && "Bike EF56 is open." in screen.texts() }
    assertTrue(103 in VehicleCommands.opened)
    screen.tap("Lock the vehicle")
    screen.await("the vehicle locks") { "Pause the ride" in screen.texts() }
    assertTrue(VehicleCommands.opened.isEmpty())
    screen.tap("Pause the ride")
    screen.await("the ride paused") { "Continue the ride" in screen.texts() }
    assertTrue(Sharing.ride!!.paused)
    screen.tap("Continue the ride")
    screen.await("the ride going on") { "Pause the ride" in screen.texts() }
    assertFalse(Sharing.ride!!.paused)
    // Leaves the actions for home, where the end-ride action shows.
    screen.back()

    // Outside the zone the ride goes on; inside it, it ends.
    screen.await("home with the ride") { "End the ride" in screen.texts() }
    // The point 57.5, 25.0 lies outside the zone, so the end is refused and the ride stays on.
    AppStart.deviceAt(57.5, 25.0)
    screen.tap("End the ride")
    screen.await("the refusal") { "Park the vehicle inside the zone to end the ride." in screen.texts() }
    assertNotNull(Sharing.ride)
    // OK closes the refusal before the device moves into the zone at 56.9500, 24.1060.
    screen.tap("OK")
    AppStart.deviceAt(56.9500, 24.1060)
    screen.await("home with the ride") { "End the ride" in screen.texts() }
    screen.tap("End the ride")
    screen.await("the ride ends") { homeResult("EndRideNavigationResult") != null }
    assertEquals(EndRideNavigationResult(103, "SHARING"), homeResult("EndRideNavigationResult"))
    assertNull(Sharing.ride)
    // The bike now stands where the ride ended, at the device's latitude of 56.95.
    assertEquals(56.95, Sharing.fleet.getValue(103).latitude, 1e-9)
    // The ride over, home lists the vehicles nearby again, the bike among them.
    screen.awaitRidersVehicle("the vehicles nearby again") { screen.texts().containsAll(listOf("Vehicles nearby", "Bike EF56", "Scooter AB12")) }
    // The ride ended is in Sharing's ride history, from the drawer.
    screen.tap("Menu")
    screen.await("the drawer's menu") { "Ride history" in screen.texts() }
    screen.tap("Ride history")
    screen.await("the ride in the history") { "Bike EF56" in screen.texts() && "Vehicles nearby" !in screen.texts() }
  }

  @Test
  fun aCarsRideEndsWithThePhotosOfWhereItIsParked() {
    AppStart.riding(104)
    AppStart.deviceAt(56.9500, 24.1060)
    val screen = sharingHome()
    // End the ride opens the car's end-ride screen with its photo rows instead of ending at once.
    screen.await("the ride on home") { "End the ride" in screen.texts() }
    screen.tap("End the ride")
    screen.await("the end of the car's ride") { "Front of the car" in screen.texts() }
    assertNotNull(Sharing.ride)

    // Ending asks for the photos first: the front and the back, each taken and kept.
    screen.tap("End ride")
    screen.await("the photos") { "Take a photo" in screen.texts() }
    // Takes the front, then the back; each round waits for the next photo to take before tapping.
    repeat(2) {
      screen.await("the photo to take") { "Take a photo" in screen.texts() }
      screen.tap("Take a photo")
      screen.await("the photo taken") { "Use this photo" in screen.texts() }
      screen.tap("Use this photo")
    }
    // With both photos kept, the ride ends with them.
    screen.await("the end of the ride with its photos") { "End ride" in screen.texts() }
    screen.tap("End ride")
    // The ride-ended text arrives only after the next poll, hence the retrying await.
    screen.awaitRidersVehicle("the ride ends") { screen.texts().any { it.startsWith("Ride ended after") } }
    assertNull(Sharing.ride)
    // Both kept photos are stored on the car.
    assertEquals(2, Sharing.fleet.getValue(104).parkingPhotoIds.size)
  }

  @Test
  fun damageIsReportedFromTheVehiclesActionsWithinTheDescriptionsBounds() {
    // Vehicle 102 with the device at 56.9512, 24.1130; the report later names it Scooter CD34.
    AppStart.riding(102)
    AppStart.deviceAt(56.9512, 24.1130)
    val screen = sharingHome()
    screen.await("the ride on home") { "Vehicle actions" in screen.texts() }
    screen.tap("Vehicle actions")
    screen.await("the vehicle's actions") { "Report damage" in screen.texts() }
    screen.tap("Report damage")
    screen.await("the damage report") { "Flat tyre" in screen.texts() }
    assertTrue(screen.describe(), screen.texts().containsAll(listOf("Brakes", "Handlebar", "Send report")))
    screen.tap("Flat tyre")
    // A description longer than the backend takes is not taken: the field keeps what it had.
    screen.type("What happened?", "flat ".repeat(60))
    // Worked example: the text is 5 characters long, so 60 repeats make 300 characters and are
    // taken, while 61 repeats make 305 and are refused.
    screen.type("What happened?", "flat ".repeat(61))
    // describe() shows the field's value after = in quotes, and that value still holds the
    // 300-character text.
    assertTrue(screen.describe(), screen.describe().contains("= \"${"flat ".repeat(60)}\""))

    // A description within the bound replaces the long one.
    screen.type("What happened?", "The front tyre is flat.")
    screen.tap("Send report")
    screen.await("the thanks") { "Thank you!" in screen.texts() }
    assertTrue(screen.describe(), "We got your report of Flat tyre on Scooter CD34." in screen.texts())
    // The backend kept the last report's description exactly as typed.
    assertEquals("The front tyre is flat.", Sharing.reports.last()["description"])
  }

  @Test
  fun homesMapCentresOnTheRiderOnceThePositionIsAllowed() {
    val screen = AppStart.home()
    val activity = screen.composeView.context as androidx.fragment.app.FragmentActivity
    val locationManager = AppStart.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    // Looked up anew on each call, so the second lookup finds the fragment hosted after home
    // returns.
    fun hostedMap() = activity.supportFragmentManager.findFragmentById(R.id.map_container) as MapFragment
    // Simulates a GPS fix at 56.95, 24.11, stamped with the current time.
    fun moveDevice() = shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
      latitude = 56.95
      longitude = 24.11
      time = System.currentTimeMillis()
    })

    // Without the rider's leave the position is not used.
    val denied = hostedMap()
    moveDevice()
    screen.settle()
    // With no permission granted, the map neither fetches the app's data nor reports that it has
    // permission.
    assertFalse(denied.lifecycleObserver.isFetched)
    assertEquals(false, denied.lifecycleObserver.hasLocationPermission.value)

    // With it, home's map (hosted again once home shows again) centres on the rider.
    shadowOf(AppStart.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    // Leaving home for loyalty and pressing back hosts home's map again, this time with the
    // permission granted.
    AppStart.open("loyaltyRoute")
    screen.await("the loyalty levels") { "Starter" in screen.texts() }
    activity.onBackPressed()
    screen.await("home again") { screen.texts().containsAll(listOf("Taxi", "Sharing", "Rental")) }
    val map = hostedMap()
    moveDevice()
    // Compared exactly: the camera target is the simulated position itself, 56.95 and 24.11.
    screen.await("the map on the rider") { map.mapProvider?.cameraPosition?.target?.latitude == 56.95 }
    assertEquals(24.11, map.mapProvider!!.cameraPosition.target.longitude, 0.0)
    screen.await("the app's data for the position") { map.lifecycleObserver.isFetched }
  }

  @Test
  fun aPausedRideContinuesOnlyOnceTheRiderOwesNothing() {
    AppStart.riding(102)
    val screen = sharingHome()
    screen.await("the ride on home") { "Vehicle actions" in screen.texts() }
    screen.tap("Vehicle actions")
    screen.await("the pause") { "Pause the ride" in screen.texts() }
    screen.tap("Pause the ride")
    screen.await("the ride paused") { "Continue the ride" in screen.texts() }

    // While the rider owes 2.50 €, the ride doesn't go on: the balance is short.
    Payments.reset(debt = 250)
    // A debt of 250 shows as 2.50 €, so the amount is kept in hundredths.
    screen.tap("Continue the ride")
    screen.await("the insufficient funds") { "Your balance is 2.50 € short." in screen.texts() }
    assertTrue(screen.describe(), "Pay 2.50 €" in screen.texts())
    // The refused continue leaves the ride paused on the backend.
    assertTrue(Sharing.ride!!.paused)
    screen.back()
    screen.await("the dialog closes") { "Pay 2.50 €" !in screen.texts() }

    // With the debt cleared, home shows the paused ride after the next poll.
    Payments.reset()
    screen.awaitRidersVehicle("the paused ride on home") { "Paused" in screen.texts() }
    screen.tap("Vehicle actions")
    screen.await("the continue") { "Continue the ride" in screen.texts() }
    screen.tap("Continue the ride")
    screen.await("the ride going on") { "Pause the ride" in screen.texts() }
    assertFalse(Sharing.ride!!.paused)
  }


  @Test
  fun withoutACameraTheDamagePhotoOpensTheNoCameraDialogWhichClosesBackToTheReport() {
    AppStart.riding(102)
    AppStart.deviceAt(56.9512, 24.1130)
    val screen = sharingHome()
    screen.await("the ride on home") { "Vehicle actions" in screen.texts() }
    screen.tap("Vehicle actions")
    screen.await("the vehicle's actions") { "Report damage" in screen.texts() }
    screen.tap("Report damage")
    screen.await("the damage report") { "Add a photo" in screen.texts() }
    // Set to false only after the report is open, so the report itself opens with a camera;
    // finally sets it back for later tests.
    CameraDevice.present = false
    try {
      screen.tap("Add a photo")
      screen.await("the no-camera dialog") { "This device has no camera." in screen.texts() }
      screen.tap("OK")
      // OK closes the dialog and the photo screen together, leaving the report.
      screen.await("the report again, the photo screen closed") { "This device has no camera." !in screen.texts() && "Send report" in screen.texts() }
    } finally {
      CameraDevice.present = true
    }
  }
}
