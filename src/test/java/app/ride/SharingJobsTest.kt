package app.ride

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.camera.core.CameraDevice
import app.compose.bridge.EndRideRoutes
import app.compose.bridge.StartRideRoutes
import app.endride.EndRideNavigationResult
import backend.Payments
import backend.Sharing
import backend.VehicleCommands
import home.VehiclePauseStateUpdatedResult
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
import pricing.PricingPackage
import tormevan.app.AppStart
import tormevan.app.R
import tormevan.app.Screen
import tormevan.app.await
import tormevan.app.back
import tormevan.app.features.map.MapFragment
import tormevan.app.ui.screens.endride.EndRideArgs
import tormevan.app.ui.screens.morevehicleactions.MoreVehicleActionsArgs
import tormevan.app.ui.screens.reservation.ReservationArgs
import tormevan.app.ui.screens.startride.StartRideArgs
import tormevan.app.ui.screens.vehiclepricing.VehiclePricingArgs

/**
 * The sharing jobs from the program's start: home with a session, its service switcher on
 * "Sharing", and the screens that the sharing map, a scanned code and the ride's status open,
 * opened through the app's Navigator with the routes and argument classes that the app's code
 * gives them; among them the vehicle's more-actions sheet, where a paused ride continues (refused
 * while the rider owes money) and a vehicle that the rider has not got is reserved.
 */
@RunWith(RobolectricTestRunner::class)
class SharingJobsTest {

  /** Where each vehicle of the fleet stood before the test, to put it back afterwards. */
  private val positions = Sharing.fleet.mapValues { (_, vehicle) -> vehicle.latitude to vehicle.longitude }

  @After
  fun clearBackend() {
    synchronized(Sharing.fleet) {
      Sharing.ride = null
      VehicleCommands.opened.clear()
      Sharing.fleet.values.forEach { vehicle ->
        vehicle.reservedUntil = null
        positions.getValue(vehicle.id).let { (latitude, longitude) -> vehicle.latitude = latitude; vehicle.longitude = longitude }
      }
    }
    Payments.reset()
  }

  private fun sharingHome(): Screen = AppStart.home().also { it.tap("Sharing") }

  private fun homeResult(key: String) = AppStart.app.component.navigatorProvider.get().backStackEntryFor("homeRoute").get<Any>(key)

  @Test
  fun theSharingMapsVehicleShowsItsPricesAndThePackagePickedGoesHome() {
    val screen = sharingHome()
    // A vehicle that has left the fleet: its prices are refused.
    AppStart.open(PRICING, VehiclePricingArgs(0, 999, hasPricingPackages = true, vehicleType = 1))
    screen.await("the refusal") { "There is no vehicle 999." in screen.texts() }
    screen.tap("Back")
    screen.await("home again") { "Prices" !in screen.texts() }

    // The map's scooter, as the map opens its prices (NavRouteHandler's OpenPricing).
    AppStart.open(PRICING, VehiclePricingArgs(0, 101, hasPricingPackages = true, vehicleType = 1))
    screen.await("the scooter's prices") { "Half price" in screen.texts() }
    assertTrue(screen.describe(), screen.texts().containsAll(listOf("Per minute 0.20", "To unlock 1.00", "Per minute 0.10")))
    assertFalse("Free ride" in screen.texts())
    screen.tap("Half price")
    screen.await("home with the package") { "Half price" !in screen.texts() && "Sharing" in screen.texts() }
    assertEquals(PricingPackage(1), homeResult("SelectedVehiclePricingResult"))
  }

  @Test
  fun aReservedVehiclesRideStartsAndAnotherVehicleIsRefused() {
    val screen = sharingHome()
    AppStart.open(RESERVATION, ReservationArgs(101, "AB12", 1))
    screen.await("the reservation dialog") { "Reserve" in screen.texts() }
    assertTrue(screen.describe(), screen.texts().containsAll(listOf("Reserve this vehicle?", "AB12")))
    screen.tap("Reserve")
    screen.await("the dialog closes") { "Reserve" !in screen.texts() }
    assertNotNull(Sharing.fleet.getValue(101).reservedUntil)

    // A scanned code of another vehicle opens its start, which the backend refuses.
    AppStart.navigate(StartRideRoutes.startRideDestination(StartRideArgs("SHARING", 103, 2, "EF56", "SCAN", emptyList(), null)))
    screen.await("the start of a ride") { "Start the ride" in screen.texts() }
    assertTrue(screen.describe(), screen.texts().containsAll(listOf("Start a ride", "EF56")))
    screen.tap("Start the ride")
    screen.await("the refusal") { "You have a reservation of another vehicle." in screen.texts() }
    assertNull(Sharing.ride)
    screen.tap("Back")
    screen.await("home again") { "Start a ride" !in screen.texts() }

    AppStart.navigate(StartRideRoutes.startRideDestination(StartRideArgs("SHARING", 101, 1, "AB12", "SCAN", emptyList(), null)))
    screen.await("the start of the reserved scooter's ride") { "AB12" in screen.texts() }
    screen.tap("Start the ride")
    screen.await("home with the ride") { "Start a ride" !in screen.texts() && homeResult("StartRideNavigationResultSuccess") != null }
    assertEquals(101, Sharing.ride?.vehicle?.id)
    assertNull(Sharing.fleet.getValue(101).reservedUntil)
  }

  @Test
  fun duringTheRideTheVehicleOpensAndLocksAndTheRideEndsInsideTheZone() {
    val screen = sharingHome()
    AppStart.riding(103)
    AppStart.deviceAt(56.9471, 24.1002)
    AppStart.open(MORE_ACTIONS, MoreVehicleActionsArgs(103, "EF56", 2, false))
    screen.await("the vehicle's actions") { "Open the vehicle" in screen.texts() }
    assertTrue(screen.describe(), screen.texts().containsAll(listOf("Pause the ride", "Report where the vehicle is", "Report damage")))
    screen.tap("Open the vehicle")
    screen.await("the vehicle opens") { "Lock the vehicle" in screen.texts() && "Bike EF56 is open." in screen.texts() }
    assertTrue(103 in VehicleCommands.opened)
    screen.tap("Lock the vehicle")
    screen.await("the vehicle locks") { "Open the vehicle" in screen.texts() }
    assertTrue(VehicleCommands.opened.isEmpty())

    // The ride's end, as the vehicle's actions open it; outside the zone it goes on.
    AppStart.navigate(EndRideRoutes.forArgs(EndRideArgs(103, "SHARING", "Bike EF56", null, true)))
    screen.await("the end of the ride") { "Bike EF56" in screen.texts() && "End ride" in screen.texts() }
    AppStart.deviceAt(57.5, 25.0)
    screen.tap("End ride")
    screen.await("the refusal") { "Park the vehicle inside the zone to end the ride." in screen.texts() }
    assertNotNull(Sharing.ride)
    screen.tap("OK")
    AppStart.deviceAt(56.9500, 24.1060)
    screen.await("the end of the ride again") { "End ride" in screen.texts() }
    screen.tap("End ride")
    screen.await("the ride ends") { screen.texts().any { it.startsWith("Ride ended after") } }
    assertEquals(EndRideNavigationResult(103, "SHARING"), homeResult("EndRideNavigationResult"))
    assertNull(Sharing.ride)
    assertEquals(56.95, Sharing.fleet.getValue(103).latitude, 1e-9)
  }

  @Test
  fun aDamageReportFromTheVehiclesActionsKeepsItsDescriptionWithinBoundsAndIsSent() {
    val screen = sharingHome()
    AppStart.riding(102)
    AppStart.deviceAt(56.9512, 24.1130)
    AppStart.open(MORE_ACTIONS, MoreVehicleActionsArgs(102, "CD34", 1, false))
    screen.await("the vehicle's actions") { "Report damage" in screen.texts() }
    screen.tap("Report damage")
    screen.await("the damage report") { "Flat tyre" in screen.texts() }
    assertTrue(screen.describe(), screen.texts().containsAll(listOf("Brakes", "Handlebar", "Send report")))
    screen.tap("Flat tyre")
    // A description longer than the backend takes is cut to its length.
    screen.type("What happened?", "flat ".repeat(61))
    assertTrue(screen.describe(), screen.describe().contains("= \"${"flat ".repeat(60)}\""))

    screen.type("What happened?", "The front tyre is flat.")
    screen.tap("Send report")
    screen.await("the thanks") { "Thank you!" in screen.texts() }
    assertTrue(screen.describe(), "We got your report of Flat tyre on Scooter CD34." in screen.texts())
    assertEquals("The front tyre is flat.", Sharing.reports.last()["description"])
  }

  @Test
  fun withoutACameraTheDamagePhotoOpensTheNoCameraDialogWhichClosesBackToTheReport() {
    val screen = sharingHome()
    AppStart.riding(102)
    AppStart.open(MORE_ACTIONS, MoreVehicleActionsArgs(102, "CD34", 1, false))
    screen.await("the vehicle's actions") { "Report damage" in screen.texts() }
    screen.tap("Report damage")
    screen.await("the damage report") { "Add a photo" in screen.texts() }
    CameraDevice.present = false
    try {
      screen.tap("Add a photo")
      screen.await("the no-camera dialog") { "This device has no camera." in screen.texts() }
      screen.tap("OK")
      screen.await("the report again, the photo screen closed") { "This device has no camera." !in screen.texts() && "Send report" in screen.texts() }
    } finally {
      CameraDevice.present = true
    }
  }

  @Test
  fun homesMapCentresOnTheRiderOnceThePositionIsAllowed() {
    val screen = AppStart.home()
    val activity = screen.composeView.context as androidx.fragment.app.FragmentActivity
    val locationManager = AppStart.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    fun hostedMap() = activity.supportFragmentManager.findFragmentById(R.id.map_container) as MapFragment
    fun moveDevice() = shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
      latitude = 56.95
      longitude = 24.11
      time = System.currentTimeMillis()
    })

    // Without the rider's leave the position is not used.
    val denied = hostedMap()
    moveDevice()
    screen.settle()
    assertFalse(denied.lifecycleObserver.isFetched)
    assertEquals(false, denied.lifecycleObserver.hasLocationPermission.value)

    // With it, home's map (hosted again once home shows again) centres on the rider.
    shadowOf(AppStart.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    AppStart.open("loyaltyRoute")
    screen.await("the loyalty levels") { "Starter" in screen.texts() }
    activity.onBackPressed()
    screen.await("home again") { screen.texts().containsAll(listOf("Taxi", "Sharing", "Rental")) }
    val map = hostedMap()
    moveDevice()
    screen.await("the map on the rider") { map.mapProvider?.cameraPosition?.target?.latitude == 56.95 }
    assertEquals(24.11, map.mapProvider!!.cameraPosition.target.longitude, 0.0)
    screen.await("the app's data for the position") { map.lifecycleObserver.isFetched }
  }

  @Test
  fun aPausedRideContinuesOnceTheRiderOwesNothing() {
    val screen = sharingHome()
    AppStart.riding(102)
    AppStart.open(MORE_ACTIONS, MoreVehicleActionsArgs(102, "CD34", 1, false))
    screen.await("the pause") { "Pause the ride" in screen.texts() }
    screen.tap("Pause the ride")
    screen.await("the ride paused") { "Continue the ride" in screen.texts() }
    assertTrue(Sharing.ride!!.paused)

    // While the rider owes 2.50 €, the ride doesn't go on: the balance is short.
    Payments.reset(debt = 250)
    screen.tap("Continue the ride")
    screen.await("the insufficient funds") { "Your balance is 2.50 € short." in screen.texts() }
    assertTrue(screen.describe(), "Pay 2.50 €" in screen.texts())
    assertTrue(Sharing.ride!!.paused)
    screen.back()
    screen.await("the dialog closes") { "Pay 2.50 €" !in screen.texts() }

    Payments.reset()
    AppStart.open(MORE_ACTIONS, MoreVehicleActionsArgs(102, "CD34", 1, true))
    screen.await("the continue") { "Continue the ride" in screen.texts() }
    screen.tap("Continue the ride")
    screen.await("the ride going on") { "Pause the ride" in screen.texts() }
    assertFalse(Sharing.ride!!.paused)
    // The result the collector leaves for home, as the pause does (no file of the build reads it yet).
    assertEquals(VehiclePauseStateUpdatedResult(102, false), homeResult("VehiclePauseStateUpdatedResult"))

    // A sheet that takes the ride as paused while it goes on: the backend says why it can't continue.
    screen.back()
    screen.await("home again") { "Pause the ride" !in screen.texts() }
    AppStart.open(MORE_ACTIONS, MoreVehicleActionsArgs(102, "CD34", 1, true))
    screen.await("the continue") { "Continue the ride" in screen.texts() }
    screen.tap("Continue the ride")
    screen.await("the refusal") { "The ride is not paused." in screen.texts() }
  }

  @Test
  fun aVehicleIsReservedFromItsActions() {
    val screen = sharingHome()
    AppStart.open(MORE_ACTIONS, MoreVehicleActionsArgs(101, "AB12", 1, false))
    screen.await("the reserve") { "Reserve" in screen.texts() }
    screen.tap("Reserve")
    screen.await("the reservation dialog") { "Reserve this vehicle?" in screen.texts() }
    assertTrue(screen.describe(), "AB12" in screen.texts())
    assertFalse(screen.describe(), "Ring the vehicle" in screen.texts())
    screen.tap("Reserve")
    screen.await("the dialog closes") { "Reserve this vehicle?" !in screen.texts() }
    assertNotNull(Sharing.fleet.getValue(101).reservedUntil)
  }

  private companion object {
    const val PRICING = "vehiclePricingV2Route/{argumentPlaceholder}"
    const val RESERVATION = "reservationRoute/{argumentPlaceholder}"
    const val MORE_ACTIONS = "moreVehicleActionsRoute/{argumentPlaceholder}"
  }
}
