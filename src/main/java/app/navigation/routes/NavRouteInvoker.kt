package app.navigation.routes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.issues.ReportDamageViewModel
import app.places.TaxiWhereToGoViewModel
import app.register.RegistrationComposables
import app.ui.NavRouteRegistrar
import app.taxi.TaxiHomeViewModel
import app.ui.ReportDamageScreen
import app.ui.WhereToGoScreen
import app.ui2.HomeScreen
import app.vehicle.actions.MoreVehicleActionsScreen
import login.LoginComposables

/**
 * The content of the routes whose screens need the graph's NavHostController, chosen by
 * [routeIndex]: 0 choose country, 1 report damage, 2 home, 3 taxi where to go, 4 log-in, 5 more
 * vehicle actions, 6 registration. The graph wraps it in a composable lambda of the route's
 * scope (screen or sheet) and back stack entry.
 */
class NavRouteInvoker(
    @JvmField val navigator: NavHostController,
    @JvmField val routeIndex: Int,
) : Function4<Any?, NavBackStackEntry, Composer, Int, Unit> {

    private val content: @Composable (NavBackStackEntry) -> Unit = { entry -> Content(entry) }

    override fun invoke(scope: Any?, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        NavRouteRegistrar.invokeContent(content, entry, composer)
    }

    @Composable
    private fun Content(entry: NavBackStackEntry) {
        when (routeIndex) {
            0 -> ChooseCountryComposables.entry.content(entry)
            1 -> ReportDamageScreen(navigator, entry, hiltViewModel<ReportDamageViewModel>())
            2 -> HomeScreen(navigator, entry, onNavigate = { navigator.navigate(it) }, onFinish = { navigator.popBackStack(it, true) })
            // The where-to-go screen works on the home screen's taxi state.
            3 -> WhereToGoScreen(
                hiltViewModel<TaxiHomeViewModel>(navigator.getBackStackEntry("homeRoute")),
                hiltViewModel<TaxiWhereToGoViewModel>(),
                entry,
            )
            4 -> LoginComposables.entry.content(entry)
            5 -> MoreVehicleActionsScreen(hiltViewModel())
            else -> RegistrationComposables.entry.content(entry)
        }
    }
}
