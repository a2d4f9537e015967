package app.ride

import backend.Payments
import backend.Sharing
import home.VehiclePauseStateUpdatedResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tormevan.app.AppStart
import tormevan.app.Screen
import tormevan.app.await
import tormevan.app.ui.screens.morevehicleactions.MoreVehicleActionsArgs

/**
 * The vehicle's more-actions sheet from the program's start: a paused ride continues (refused
 * while the rider owes money, which opens the insufficient-funds dialog), and a vehicle that the
 * rider has not got is reserved from it.
 */
@RunWith(RobolectricTestRunner::class)
class VehicleActionsJobsTest {

  @After
  fun clearBackend() {
    synchronized(Sharing.fleet) {
      Sharing.ride = null
      Sharing.fleet.values.forEach { it.reservedUntil = null }
    }
    Payments.reset()
  }

  private fun sharingHome(): Screen = AppStart.home().also { it.tap("Sharing") }

  private fun back(screen: Screen) = (screen.composeView.context as androidx.fragment.app.FragmentActivity).onBackPressed()

  private fun homeResult(key: String) = AppStart.app.component.navigatorProvider.get().backStackEntryFor("homeRoute").get<Any>(key)

  @Test
  fun aPausedRideContinuesOnceTheRiderOwesNothing() {
    val screen = sharingHome()
    synchronized(Sharing.fleet) { Sharing.ride = Sharing.Ride(Sharing.fleet.getValue(102), System.currentTimeMillis()) }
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
    back(screen)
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
    back(screen)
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
    const val MORE_ACTIONS = "moreVehicleActionsRoute/{argumentPlaceholder}"
  }
}
