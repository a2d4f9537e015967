package app.navigation.routes

import app.navigation2.RouteArguments
import org.robolectric.RuntimeEnvironment
import app.navigation2.NavCommand
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import session.SessionKeys
import tormevan.app.R
import tormevan.app.RiderApp
import tormevan.app.Screen
import tormevan.app.features.SecondActivity

/**
 * The program's start: SecondActivity's navigation graph begins at the splash, which goes on to
 * sign-up without a session and home with one; the graph's routes open through the app's
 * Navigator.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

  private val app get() = RuntimeEnvironment.getApplication() as RiderApp

  @Before
  fun startBackend() {
    BackendServer.start(app.getString(R.string.api_base_url))
  }

  private fun launch(): Screen = Screen(Robolectric.buildActivity(SecondActivity::class.java).setup().get())

  private fun Screen.await(what: String, condition: () -> Boolean) {
    repeat(100) {
      settle()
      if (condition()) return
      Thread.sleep(20)
    }
    throw AssertionError("$what; the screen shows ${texts()}")
  }

  private fun navigate(command: NavCommand) = app.component.navigatorProvider.get().navigate(command)

  @Test
  fun withoutASessionTheSplashGoesOnToSignUpWhoseCountryPickerFindsACountry() {
    val screen = launch()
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
  fun withASessionTheSplashGoesHomeWithTheServiceSwitcherAndTheGraphsRoutesOpen() {
    runBlocking { app.component.sessionStoreProvider.get().edit { it[SessionKeys.TOKEN] = "rider-token" } }
    val screen = launch()
    screen.await("home follows the splash") { screen.texts().containsAll(listOf("Taxi", "Sharing", "Rental")) }
    assertFalse("Sign up" in screen.texts())

    // A route of the home graph, through the app's navigator.
    navigate(NavCommand("loyaltyRoute", null, null))
    screen.await("the loyalty levels") { listOf("Starter", "Regular", "Pro").all { it in screen.texts() } }

    // A dialog of the home graph: the server's dialog, closed by its button.
    val args = tormevan.app.ui.screens.backenddialog.BackendDialogArgs(
      "\uD83D\uDE42", "Notice", "The service is back.", listOf(tormevan.rider.data.DialogButton("Later")),
    )
    navigate(RouteArguments.command("backendDialogRoute/{argumentPlaceholder}", args))
    screen.await("the server's dialog") { "The service is back." in screen.texts() }
    screen.tap("Later")
    screen.await("the dialog closes on loyalty") { "The service is back." !in screen.texts() && "Starter" in screen.texts() }
  }
}
