package app.navigation2

import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import app.navigation.routes.NavigationResultKey
import app.ui.WalletNavigator
import app.ui.collectNavigationResult
import com.squareup.moshi.Moshi
import main.NavigationHost
import nav.BackNavigation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import serialization.RouteSerializer
import serialization.SerializersModuleBuilder
import tormevan.app.RiderApp
import tormevan.app.Screen
import tormevan.app.features.SecondActivity
import tormevan.app.ui.screens.wallet.WalletArgs
import java.net.URLDecoder

/**
 * Commands handed to the app's Navigator reach the NavHostController of SecondActivity's content
 * through BlankFragment's job, results of a pop reach the entry before, and a route's JSON argument
 * comes back whole on the screen's side.
 */
@RunWith(RobolectricTestRunner::class)
class NavigatorTest {

  private lateinit var activity: SecondActivity
  private lateinit var screen: Screen
  private lateinit var navigator: Navigator

  private fun start(vararg routes: String) {
    activity = Robolectric.buildActivity(SecondActivity::class.java).setup().get()
    navigator = (activity.application as RiderApp).component.navigatorProvider.get()
    screen = Screen(activity)
    screen.composeView.setContent {
      NavigationHost(routes.first()) { routes.forEach { route -> composable(route) {} } }
    }
    settle()
  }

  /** Commands travel through the navigator's io scope before the main thread takes them. */
  private fun settle() {
    repeat(20) {
      Thread.sleep(10)
      screen.settle()
    }
  }

  private fun send(command: NavigationEventBase) {
    navigator.navigate(command)
    settle()
  }

  private fun stack() = navigator.navController.currentBackStack.value.mapNotNull { it.destination.route }

  @Test
  fun commandsReachTheNavController() {
    start("a", "b", "c")
    send(NavCommand("b", null, null))
    send(NavCommand("c", null, null))
    assertEquals(listOf("a", "b", "c"), stack())

    // Single top: no second copy of the screen on top.
    send(NavCommand("c", NavOptions.Builder().setLaunchSingleTop(true).build(), null))
    assertEquals(listOf("a", "b", "c"), stack())

    send(BackNavigation)
    assertEquals(listOf("a", "b"), stack())

    // As the Java callers write it: mask 12 leaves result and saveState to their defaults only.
    send(NavCommand("c", null, null))
    send(NavRouteCommand("b", true, null, false, 12))
    assertEquals(listOf("a"), stack())

    send(NavCommand("b", null, null))
    send(NavCommand("c", null, null))
    send(NavRouteCommand("b"))
    assertEquals(listOf("a", "b"), stack())
  }

  @Test
  fun aPopHandsItsResultToTheEntryBefore() {
    start("a", "b", "c")
    send(NavCommand("b", null, null))
    send(NavCommand("c", null, null))
    val received = ArrayList<Any>()
    val entryBefore = navigator.backStackEntryFor("b")
    collectNavigationResult(entryBefore, NavigationResultKey.ScanCodeNavigationResult, activity.lifecycleScope) {
      received.add(it)
    }

    send(NavRouteCommand("c", true, NavigationResult("ScanCodeNavigationResult", null, WalletArgs("code 42"))))
    assertEquals(listOf("a", "b"), stack())
    assertEquals(listOf<Any>(WalletArgs("code 42")), received)
    // Taken once: the collector clears what it handed on.
    assertNull(entryBefore.get<Any>("ScanCodeNavigationResult"))

    // A result that names its route goes to that route's entry.
    send(NavRouteCommand("b", true, NavigationResult("ReservationCanceledResult", "a", true)))
    assertEquals(listOf("a"), stack())
    assertEquals(true, navigator.backStackEntryFor("a").get<Boolean>("ReservationCanceledResult"))
  }

  @Test
  fun aRouteArgumentComesBackWhole() {
    start("a", "walletRoute/{argumentPlaceholder}")
    val args = WalletArgs("TAXI", payRequired = true, topUpAmount = 250, paymentMode = "50% + card/cash & more")
    send(WalletNavigator.route(args))
    assertEquals(listOf("a", "walletRoute/{argumentPlaceholder}"), stack())

    // As the screens' view models read it: the saved argument, URL-decoded, as JSON.
    val encoded = navigator.navController.currentBackStackEntry!!.savedStateHandle.get<String>("argumentPlaceholder")!!
    val json = URLDecoder.decode(encoded, "utf-8")
    assertEquals(args, RouteSerializer(SerializersModuleBuilder(1)).adapterFor(WalletArgs::class.java).fromJson(json))
    assertEquals(args, Moshi.Builder().build().adapter(WalletArgs::class.java).fromJson(json))
  }
}
