package main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.activity.AppComponent
import app.navigation2.NavControllerCollector
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.CoroutineScope
import launcher.CoroutineLauncher

/**
 * The content of SecondActivity's ComposeView: the app's screens.
 */
object ComposeContent {
  val content: @Composable () -> Unit = {
    NavigationHost("splashRoute") {
      composable("splashRoute") {}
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
  val context = LocalContext.current
  @Suppress("UNCHECKED_CAST")
  val navigator = (context.applicationContext as GeneratedComponentManager<AppComponent>)
    .generatedComponent().navigatorProvider.get()
  val navController = rememberNavController()
  LaunchedEffect(navigator, navController) {
    CoroutineLauncher.launch(this, null, 0, NavControllerCollector(navigator, navController, null) as suspend CoroutineScope.() -> Unit, 3)
  }
  NavHost(navController, startDestination) { graph(navController) }
}
