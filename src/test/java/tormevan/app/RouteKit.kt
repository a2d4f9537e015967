package tormevan.app

import android.os.Looper
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.activity.AppComponent
import app.navigation2.NavCommand
import app.navigation2.NavigationEventBase
import app.navigation2.Navigator
import app.navigation2.RouteArguments
import app.ui.locals.LocalLocalization
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import main.NavigationHost
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import tormevan.app.features.SecondActivity
import java.net.URLDecoder

// The tests of single routes: a route's screen in SecondActivity, its argument, and the commands
// that the app's Navigator sends.

/** SecondActivity showing [graph] beside an empty home, once the texts have loaded (the text of [readyKey] is there). */
fun routeScreen(component: AppComponent, readyKey: String, graph: NavGraphBuilder.() -> Unit): Screen {
  val activity = Robolectric.buildActivity(SecondActivity::class.java).setup().get()
  val screen = Screen(activity)
  val texts = component.localStorageProvider.get()
  await(texts.strings) { it[readyKey] != readyKey }
  screen.composeView.setContent {
    CompositionLocalProvider(LocalLocalization provides texts.strings.collectAsState().value) {
      NavigationHost("homeRoute") {
        composable("homeRoute") {}
        graph()
      }
    }
  }
  screen.settle()
  return screen
}

/** Opens [command] through the app's Navigator, and waits until the screen shows what [until] asks. */
fun showRoute(component: AppComponent, screen: Screen, command: NavigationEventBase, until: () -> Boolean) {
  component.navigatorProvider.get().navigate(command)
  awaitTrue { screen.settle(); until() }
}

/** A route's saved state holding [args], as the navigation library hands it on: decoded once. */
fun argument(args: Any): SavedStateHandle {
  val encoded = RouteArguments.fill("{argumentPlaceholder}", args)
  return SavedStateHandle(mapOf("argumentPlaceholder" to URLDecoder.decode(encoded, "utf-8")))
}

fun nextCommand(navigator: Navigator): NavigationEventBase = await(navigator.commandFlow) { true } as NavigationEventBase

/** The argument of the route that [command] opens. */
fun <T> routeArgument(command: NavCommand, type: Class<T>): T {
  val json = URLDecoder.decode(URLDecoder.decode(command.route.substringAfter('/'), "utf-8"), "utf-8")
  return Moshi.Builder().build().adapter(type).fromJson(json)!!
}

/** The first value of [flow] that passes, while the main looper runs the view models' work. */
@Suppress("UNCHECKED_CAST")
fun <T> await(flow: Flow<T>, passes: (T) -> Boolean): T {
  var value: Any? = null
  var done = false
  val job = CoroutineScope(Dispatchers.Unconfined).launch {
    value = flow.first(passes)
    done = true
  }
  awaitTrue { done }
  job.cancel()
  return value as T
}

fun awaitTrue(condition: () -> Boolean) {
  val end = System.currentTimeMillis() + 30_000
  while (!condition()) {
    assertTrue("timed out", System.currentTimeMillis() < end)
    shadowOf(Looper.getMainLooper()).idle()
    Thread.sleep(5)
  }
}
