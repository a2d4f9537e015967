package app.navigation2

import androidx.navigation.compose.composable
import main.NavigationHost
import nav.BackNavigation
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import tormevan.app.Screen
import tormevan.app.features.SecondActivity

@RunWith(RobolectricTestRunner::class)
class NavigatorTest {

  private lateinit var screen: Screen
  private lateinit var navigator: Navigator

  private fun start(vararg routes: String) {
    val activity = Robolectric.buildActivity(SecondActivity::class.java).setup().get()
    navigator = (activity.application as tormevan.app.RiderApp).component.navigatorProvider.get()
    screen = Screen(activity)
    screen.composeView.setContent {
      NavigationHost(routes.first()) { routes.forEach { route -> composable(route) {} } }
    }
    settle()
  }

  private fun settle() {
    repeat(20) {
      Thread.sleep(10)
      screen.settle()
    }
  }

  private fun stack() = navigator.navController.currentBackStack.value.mapNotNull { it.destination.route }

  @Test
  fun commandsReachTheNavController() {
    start("a", "b", "c")
    navigator.navigate(NavCommand("b", null, null))
    settle()
    navigator.send(NavCommand("c", null, null))
    settle()
    assertEquals(listOf("a", "b", "c"), stack())
    navigator.dispatchCommand(BackNavigation)
    settle()
    assertEquals(listOf("a", "b"), stack())
  }
}
