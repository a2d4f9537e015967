package screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.navigation.routes.NavRouteHandler
import app.taxi.TaxiRoutes
import main.MainViewModel
import main.NavigationHost
import navigation.Navigator
import routing.NavigationState

/**
 * The main screen's content: the app's navigation graph from [navigationState]'s start, on which
 * the app's navigator (the one [navigator] is) carries out its commands.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun MainContent(
    navigator: Navigator,
    navigationState: NavigationState,
    firstState: MutableState<*>,
    secondState: MutableState<*>,
    viewModel: MainViewModel,
) {
    NavigationHost(navigationState.startDestination) { navController ->
        NavRouteHandler(navController, 0).invoke(this)
        TaxiRoutes.register(this, navController)
    }
}
