/*
 * Runs the registration and phone confirmation screens inside SecondActivity under Robolectric,
 * with view models built by hand from the app's component and attached to its navigator. show sets
 * up a NavigationHost with English texts from local storage. await pumps the main looper and the
 * screen until a lookup gives a non-null value, and route uses it to read the NavController's
 * current destination. The tests tap screen elements, then check field errors, the destination
 * reached, or the messages sent on the event bus.
 */
package app.dispatch

import android.os.Looper
import android.os.SystemClock
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.SavedStateHandle
import app.analytics.Analytics
import app.navigation2.MessageCommand
import app.navigation2.NavCommand
import app.navigation2.RouteArguments
import app.register.RegistrationScreen
import app.register.RegisterViewModel
import app.ui.locals.LocalLocalization
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import backend.BackendServer
import main.NavigationHost
import nav.BackNavigation
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import screens.PhoneConfirmationScreen
import tormevan.app.R
import tormevan.app.RiderApp
import tormevan.app.Screen
import tormevan.app.features.SecondActivity
import tormevan.app.ui.screens.phoneconfirmation.PhoneConfirmationArgs
import ui.PhoneConfirmationViewModel

/**
 * The merged dispatchers, each through the code that makes it: the screen action invoker's cases
 * as the sign-up and phone confirmation screens run them.
 */
@RunWith(RobolectricTestRunner::class)
class DispatchersTest {

  private val app get() = RuntimeEnvironment.getApplication() as RiderApp
  private val component get() = app.component
  /**
   * Taken from the provider on each access; the view models attach to this navigator and route
   * reads its navController.
   */
  private val navigator get() = component.navigatorProvider.get()

  @Before
  fun startBackend() {
    BackendServer.start(app.getString(R.string.api_base_url))
  }

  /** Runs the main looper, and lets time pass, until [value] gives something or 10 s have gone. */
  private fun <T : Any> await(screen: Screen, value: () -> T?): T {
    // The 10-second limit is wall-clock time, while idleFor moves Robolectric's clock on by 10 ms
    // each round, so delayed main-thread work keeps coming due.
    val deadline = System.currentTimeMillis() + 10_000
    while (true) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
      screen.settle(2)
      // A non-null value ends the wait and is returned, which is why callers turn a Boolean into a
      // value with takeIf.
      value()?.let { return it }
      check(System.currentTimeMillis() < deadline) { "Timed out" }
      // The short real sleep lets threads other than the main one make progress between rounds.
      Thread.sleep(5)
    }
  }

  /** SecondActivity's screen hosting [graph] from [start], with the app's English texts. */
  private fun show(start: String, graph: NavGraphBuilder.() -> Unit): Screen {
    val screen = Screen(Robolectric.buildActivity(SecondActivity::class.java).setup().get())
    // load suspends, hence runBlocking; the English texts go through LocalLocalization so that
    // taps can find labels such as Continue.
    val texts = runBlocking { component.localStorageProvider.get().load("en") }
    screen.composeView.setContent {
      CompositionLocalProvider(LocalLocalization provides texts) { NavigationHost(start) { graph() } }
    }
    screen.settle()
    return screen
  }

  /**
   * Waits rather than reading once, since currentDestination is null until the host has set up its
   * graph.
   */
  private fun route(screen: Screen): String = await(screen) { navigator.navController?.currentDestination?.route }

  @Test
  fun theSignUpScreensContinueChecksTheFormAndItsLinksOpenLogInAndSupport() {
    // Settings are loaded before the view model is built, as the view model is given the
    // preferences.
    runBlocking { component.preferencesProvider.get().loadSettings() }
    val register = RegisterViewModel(
      SavedStateHandle(),
      component.apiClientProvider.get(),
      component.localStorageProvider.get(),
      Analytics,
      component.requestRunnerProvider.get(),
      component.joinFleetUseCaseProvider.get(),
      component.preferencesProvider.get(),
    )
    // Attached before the screen shows, so the navigation from the taps below goes through this
    // navigator.
    register.attachNavigator(navigator)
    val screen = show("registerRoute") {
      composable("registerRoute") { RegistrationScreen(register) }
      composable("loginRoute") {}
      composable("supportRoute/{argumentPlaceholder}") {}
    }

    // Continue on the empty form (case 28): the fields are marked and nothing is sent.
    screen.tap("Continue")
    await(screen) { register.nameField.takeIf { it.hasError() } }
    assertTrue(register.emailField.hasError())
    assertTrue(register.phoneNumberField.hasError())
    // Still on the register route: a form that fails its check does not navigate.
    assertEquals("registerRoute", route(screen))

    // The log-in link (case 24) and the support link (case 25).
    screen.tap("Log in")
    await(screen) { route(screen).takeIf { it == "loginRoute" } }
    // Popping the log-in destination returns to registration, where the support link can be
    // tapped.
    navigator.navigate(BackNavigation)
    await(screen) { route(screen).takeIf { it == "registerRoute" } }
    screen.tap("Need help?")
    await(screen) { route(screen).takeIf { it == "supportRoute/{argumentPlaceholder}" } }
  }

  @Test
  fun thePhoneConfirmationsContinueRefusesAWrongCodeAndBackLeavesTheScreen() {
    // A real SMS code request to the test backend supplies the token that the confirmation
    // arguments need; the last argument is a time 30 s ahead on the elapsed-realtime clock.
    val sent = runBlocking { component.joinFleetUseCaseProvider.get().requestSmsCode("371", "20004444", false, "key") }
    val args = PhoneConfirmationArgs("371", "20004444", false, false, sent.token, SystemClock.elapsedRealtime() + 30_000)
    // The route the command builds holds the encoded argument after its first slash.
    val route = (RouteArguments.command("phoneConfirmationRoute/{argumentPlaceholder}", args) as NavCommand).route
    val phone = PhoneConfirmationViewModel(
      phone.PhoneStateHolder(),
      component.apiClientProvider.get(),
      SavedStateHandle(mapOf("argumentPlaceholder" to java.net.URLDecoder.decode(route.substringAfter('/'), "utf-8"))),
      component.requestRunnerProvider.get(),
      component.joinFleetUseCaseProvider.get(),
    )
    phone.attachNavigator(navigator)
    val screen = show("startRoute") {
      composable("startRoute") {}
      composable("phoneConfirmationRoute/{argumentPlaceholder}") { PhoneConfirmationScreen(phone) }
    }
    // The test itself navigates to the built route, leaving the empty start destination.
    navigator.navigate(NavCommand(route, null, null))
    await(screen) { route(screen).takeIf { it.startsWith("phoneConfirmationRoute") } }

    // A wrong code is refused with the server's word when it is pasted, and again when it is
    // continued (case 3).
    val messages = component.eventBus.get().eventChannel
    // A full six-digit code entered at index 0 is checked at once; the refusal comes back as a
    // MessageCommand on the event bus.
    phone.onSmsCodeChanged(0, "000000")
    assertEquals("The code is not right.", await(screen) { messages.tryReceive().getOrNull() as MessageCommand? }.message)
    // Confirm is tapped only after the first check's loading flag is off again.
    await(screen) { phone.delegate.state.value.takeIf { !it.isContinueButtonLoading } }
    screen.tap("Confirm")
    assertEquals("The code is not right.", await(screen) { messages.tryReceive().getOrNull() as MessageCommand? }.message)

    // Back (case 1) leaves the confirmation.
    screen.tap("Back")
    // The route's start destination is where Back lands.
    await(screen) { route(screen).takeIf { it == "startRoute" } }
  }
}
