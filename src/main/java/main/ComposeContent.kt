package main

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.context
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.navigation.routes.NavRouteHandler
import app.taxi.TaxiRoutes
import app.navigation2.MessageHost
import app.navigation2.NavControllerCollector
import app.ui.locals.LocalLocalization
import kotlinx.coroutines.CoroutineScope
import launcher.CoroutineLauncher
import tormevan.app.RiderApp

/**
 * The content of SecondActivity's ComposeView: the app's screens, with the app's texts as they
 * load, and the messages posted on the app's message bus shown at the bottom.
 */
object ComposeContent {
  val content: @Composable () -> Unit = {
    val component = (LocalContext.current.applicationContext as RiderApp).component
    val strings by component.localStorageProvider.get().strings.collectAsState()
    CompositionLocalProvider(LocalLocalization provides strings) {
      Box(Modifier.fillMaxSize()) {
        NavigationHost("splashRoute") { navController ->
          NavRouteHandler(navController, 0).invoke(this)
          TaxiRoutes.register(this, navController)
        }
        MessageHost(component.eventBus.get(), Modifier.align(Alignment.BottomCenter))
      }
    }
  }
}

/**
 * Shows the navigation graph that [graph] builds, starting at [startDestination], in a
 * NavHostController that it hands to the app's Navigator: from then on the navigator's commands
 * are carried out on it.
 */
@Composable
fun NavigationHost(startDestination: String, graph: NavGraphBuilder.(NavHostController) -> Unit) {
  val navigator = (LocalContext.current.applicationContext as RiderApp).component.navigatorProvider.get()
  val navController = rememberNavController()
  navController.context = LocalContext.current
  LaunchedEffect(navigator, navController) {
    CoroutineLauncher.launch(this, null, 0, NavControllerCollector(navigator, navController, null) as suspend CoroutineScope.() -> Unit, 3)
  }
  NavHost(navController, startDestination) { graph(navController) }
}
