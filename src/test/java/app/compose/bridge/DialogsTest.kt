/*
 * Each test builds SecondActivity and shows a NavigationHost on its ComposeView, with a fixed
 * StringResources map as LocalLocalization. In that host the plain routes are empty screens and
 * DialogFactory.ROUTE runs ApiErrorRouteLambda. Routes after the first are pushed with NavCommand.
 * A collector on one route's back stack entry records results in received, and the asserts read
 * the navController's back stack by route name and the texts on screen. The last test composes
 * ShowAlertDialog directly, without navigation.
 */
package app.compose.bridge

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.lifecycle.lifecycleScope
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import app.errors.api.ApiErrorRouteLambda
import app.navigation.routes.NavigationResultKey
import app.navigation2.NavCommand
import app.navigation2.NavigationEventBase
import app.navigation2.Navigator
import app.results.ScreenResult
import app.ui.ShowAlertDialog
import app.ui.collectNavigationResult
import app.ui.locals.LocalLocalization
import main.NavigationHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import strings.StringResources
import tormevan.app.RiderApp
import tormevan.app.Screen
import tormevan.app.features.SecondActivity
import tormevan.core.data.DialogIcon
import tormevan.core.ui.screens.apierror.DialogArgs

/**
 * The app's dialog opened through DialogFactory on SecondActivity's ComposeView, with apiErrorRoute
 * hosted as the graph registers it: it shows its texts through the app's texts, and its buttons
 * close it and hand their result code back.
 */
@RunWith(RobolectricTestRunner::class)
class DialogsTest {

  /**
   * Dialog arguments pass these keys, and the screen shows the mapped texts, for example
   * "close.button" shows as "Close".
   */
  private val texts = StringResources(
    mapOf(
      "alert.ok" to "OK",
      "close.button" to "Close",
      "alert.reserve.end.title" to "Reservation over",
      "alert.reserve.end.description" to "The vehicle is free again.",
    ),
  )

  private lateinit var activity: SecondActivity
  private lateinit var screen: Screen
  private lateinit var navigator: Navigator
  /**
   * JUnit builds a new instance for each test, so this list starts empty each time.
   */
  private val received = ArrayList<Any>()

  /**
   * The first route is the start destination; the others are pushed in the order given, so the
   * back stack ends up in that order.
   */
  private fun start(vararg routes: String) {
    activity = Robolectric.buildActivity(SecondActivity::class.java).setup().get()
    navigator = (activity.application as RiderApp).component.navigatorProvider.get()
    screen = Screen(activity)
    screen.composeView.setContent {
      CompositionLocalProvider(LocalLocalization provides texts) {
        NavigationHost(routes.first()) {
          routes.forEach { route -> composable(route) {} }
          dialog(DialogFactory.ROUTE) { entry ->
            val content = remember { ApiErrorRouteLambda() }
            content(entry, currentComposer, 0)
          }
        }
      }
    }
    // The graph has to exist before the remaining routes are navigated to.
    settle()
    routes.drop(1).forEach { send(NavCommand(it, null, null)) }
  }

  /** Commands travel through the navigator's io scope before the main thread takes them. */
  private fun settle() {
    // Twenty rounds of a 10 ms sleep followed by a settle give commands about 200 ms to arrive.
    repeat(20) {
      Thread.sleep(10)
      screen.settle()
    }
  }

  private fun send(command: NavigationEventBase) {
    // Every send settles, so the asserts that follow see the command already applied.
    navigator.navigate(command)
    settle()
  }

  /**
   * Lists the back stack from bottom to top; an entry whose destination has no route is dropped.
   */
  private fun stack() = navigator.navController.currentBackStack.value.mapNotNull { it.destination.route }

  private fun collectResultsOf(route: String) {
    // The collector binds to the entry of route that is on the stack now, so it must be called
    // after that route has been pushed.
    collectNavigationResult(navigator.backStackEntryFor(route), NavigationResultKey.ApiErrorNavigationResult, activity.lifecycleScope) {
      received.add(it)
    }
  }

  @Test
  fun theDialogShowsItsTextsAndItsButtonHandsTheCodeBack() {
    start("homeRoute")
    collectResultsOf("homeRoute")
    // As the Java callers write it: the mask leaves all but title, icon, message and the code to
    // their defaults.
    val args = DialogArgs(
      "Card saved", "ignored", DialogIcon.EmojiDialogIcon(null, "😎", 0, 5, null), "Your card ends in 4242",
      null, null, null, "paymentMethodSuccessResultCode", false, null, false, null, 0b111101110010, null,
    )
    send(DialogFactory.create(args, null, false, 6))
    // The dialog entry sits on top of homeRoute, and nothing under it was popped.
    assertEquals(listOf("homeRoute", DialogFactory.ROUTE), stack())
    val shown = screen.texts()
    assertTrue(shown.toString(), listOf("😎", "Card saved", "Your card ends in 4242", "OK").all { it in shown })
    // The second positional text is left to its default by the mask, so it never shows.
    assertFalse("ignored" in shown)

    screen.tap("OK")
    settle()
    assertEquals(listOf("homeRoute"), stack())
    // Tapping OK pops the dialog, and the home entry receives a ScreenResult that carries okCode.
    assertEquals(listOf<Any>(ScreenResult("paymentMethodSuccessResultCode")), received)
    assertFalse("Card saved" in screen.texts())
  }

  @Test
  fun keysReadAsTheAppsTextsAndTheSecondButtonHandsItsOwnCode() {
    start("homeRoute")
    collectResultsOf("homeRoute")
    send(
      DialogFactory.createRoute(
        DialogArgs(
          messageKey = "alert.reserve.end.description",
          icon = DialogIcon.EmojiDialogIcon(emoji = "⏰"),
          titleKey = "alert.reserve.end.title",
          cancelText = "close.button",
          okCode = "confirmed",
          cancelCode = "closed",
        ),
      ),
    )
    val shown = screen.texts()
    // No ok text is given, yet "OK" shows next to the mapped title, message and cancel text.
    assertTrue(shown.toString(), listOf("⏰", "Reservation over", "The vehicle is free again.", "Close", "OK").all { it in shown })

    screen.tap("Close")
    settle()
    assertEquals(listOf("homeRoute"), stack())
    // The second button hands back cancelCode, not okCode.
    assertEquals(listOf<Any>(ScreenResult("closed")), received)
  }

  @Test
  fun aButtonWithoutACodeOnlyCloses() {
    start("homeRoute")
    collectResultsOf("homeRoute")
    // show navigates on its own rather than through send, so the test settles explicitly.
    DialogFactory.show(navigator, "Booking failed", "Try again later")
    settle()
    assertTrue("Booking failed" in screen.texts())

    screen.tap("OK")
    settle()
    assertEquals(listOf("homeRoute"), stack())
    // With no code given, the dialog still closes, but nothing reaches the collector.
    assertEquals(emptyList<Any>(), received)
  }

  @Test
  fun aReturnRouteClosesTheScreensAboveItAndTakesTheCode() {
    start("homeRoute", "paymentMethodRoute", "addPaymentMethodRoute")
    collectResultsOf("paymentMethodRoute")
    send(DialogFactory.dialogCommand(DialogArgs(titleKey = "Card saved", okCode = "saved", returnRoute = "paymentMethodRoute")))
    // The dialog opens on top of all three screens.
    assertEquals(listOf("homeRoute", "paymentMethodRoute", "addPaymentMethodRoute", DialogFactory.ROUTE), stack())

    screen.tap("OK")
    settle()
    // Closing also pops addPaymentMethodRoute, down to returnRoute, and the code reaches the
    // collector on paymentMethodRoute.
    assertEquals(listOf("homeRoute", "paymentMethodRoute"), stack())
    assertEquals(listOf<Any>(ScreenResult("saved")), received)
  }

  @Test
  fun theCelebrationAlertShowsItsTextAndOkDismissesIt() {
    // No navigator or NavigationHost is used here; the alert is the whole content.
    activity = Robolectric.buildActivity(SecondActivity::class.java).setup().get()
    screen = Screen(activity)
    var dismissed = 0
    screen.composeView.setContent {
      CompositionLocalProvider(LocalLocalization provides texts) {
        ShowAlertDialog("You joined the fleet") { dismissed++ }
      }
    }
    screen.settle()
    val shown = screen.texts()
    // The 🎉 is not passed in, yet it shows with the text.
    assertTrue(shown.toString(), listOf("🎉", "You joined the fleet", "OK").all { it in shown })

    screen.tap("OK")
    // One tap on OK calls the dismiss callback exactly once.
    assertEquals(1, dismissed)
  }
}
