package app.navigation.routes

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tormevan.app.AppStart
import tormevan.app.await
import tormevan.app.back

/**
 * The program's start: SecondActivity's navigation graph begins at the splash, which goes on to
 * sign-up without a session and home with one.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

  @Test
  fun withoutASessionTheSplashGoesOnToSignUpWhoseCountryPickerFindsACountry() {
    val screen = AppStart.launch()
    assertTrue(screen.texts().toString(), "Rider" in screen.texts())
    screen.await("sign-up follows the splash") { "Sign up" in screen.texts() }
    assertFalse("Rider" in screen.texts())

    // The number's dial code opens the country picker.
    screen.tap(screen.texts().first { it.startsWith("+") })
    screen.await("the country picker opens") { "Afghanistan +93" in screen.texts() }
    // A search that no country matches leaves the list empty.
    screen.type("Search country", "Atlantis")
    assertTrue(screen.texts().none { it.contains(" +") })
    screen.type("Search country", "Latv")
    screen.tap("Latvia +371")
    screen.await("sign-up again, with the country's dial code") { "+371" in screen.texts() && "Sign up" in screen.texts() }
  }

  @Test
  fun withASessionTheSplashGoesHomeWhoseDrawerOpensTheRidersAreasAndAServerDialogClosesBackToIt() {
    val screen = AppStart.home()
    assertFalse("Sign up" in screen.texts())

    // The drawer's menu opens from home and its rows open the rider's areas.
    assertFalse("Ride history" in screen.texts())
    screen.tap("Menu")
    screen.await("the drawer's menu") { listOf("Profile", "Wallet", "Ride history", "Fleets", "Loyalty", "Support").all { it in screen.texts() } }
    screen.tap("Loyalty")
    screen.await("the loyalty levels, the drawer closed") { "Starter" in screen.texts() && "Ride history" !in screen.texts() }
    screen.back()
    screen.await("home again") { "Where to?" in screen.texts() }

    // A dialog of the home graph: the server's dialog, closed by its button.
    val args = tormevan.app.ui.screens.backenddialog.BackendDialogArgs(
      "\uD83D\uDE42", "Notice", "The service is back.", listOf(tormevan.rider.data.DialogButton("Later")),
    )
    AppStart.open("backendDialogRoute/{argumentPlaceholder}", args)
    screen.await("the server's dialog") { "The service is back." in screen.texts() }
    screen.tap("Later")
    screen.await("the dialog closes on home") { "The service is back." !in screen.texts() && "Sharing" in screen.texts() }
  }
}
