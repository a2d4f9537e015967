/*
 * Shows the cancel-ride dialog of cancelTaxiRideRoute. Invoke wraps Content in a composable lambda
 * and runs it with the given composer. Content decodes the ride from the route's argument and asks
 * TaxiInfoViewModel to cancel it on confirm. Once the cancel succeeds, the home view model resets
 * its ride state. Dismissing navigates with a command on the same route.
 */
package ridecancel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import app.compose.bridge.DialogFactory
import app.navigation2.NavRouteCommand
import app.taxi.TaxiHomeViewModel
import androidx.hilt.navigation.compose.hiltViewModel
import app.taxi.taxiHomeViewModel
import app.ui.locals.LocalLocalization
import json.JsonConfig
import json.RouteSerializer
import taxiinfo.TaxiInfoViewModel
import tormevan.app.ui.screens.taxicancelride.CancelTaxiRideArgs
import java.net.URLDecoder

/**
 * The content of cancelTaxiRideRoute: asks whether to cancel the route's ride; once it is
 * cancelled the home screen stops following it. [kind] 5 is this dialog; [navArgs] is the home
 * route's entry.
 */
class CancelRideContent(@Suppress("UNUSED_PARAMETER") kind: Int, private val navArgs: NavBackStackEntry) : (NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(entry: NavBackStackEntry, composer: Composer, changed: Int) {
        // The home view model is looked up with navArgs, the home route's entry, rather than with
        // the dialog's own entry.
        val content: @Composable () -> Unit = { Content(entry, taxiHomeViewModel(navArgs)) }
        // The cast lets the lambda run with the composer directly; only the low bit of changed is
        // passed on.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }

    @Composable
    private fun Content(entry: NavBackStackEntry, home: TaxiHomeViewModel) {
        val strings = LocalLocalization.current
        // Keyed on entry, so the arguments are decoded once per back stack entry, not on every
        // recomposition. A missing argument fails on !!.
        val args = remember(entry) {
            val encoded = entry.savedStateHandle.get<String>("argumentPlaceholder")!!
            RouteSerializer(JsonConfig(1)).adapter(CancelTaxiRideArgs::class.java).fromJson(URLDecoder.decode(encoded, "utf-8"))!!
        }
        val viewModel = hiltViewModel<TaxiInfoViewModel>()
        // Confirm is ignored while loading is true, so repeated taps don't send a second cancel.
        val loading by viewModel.isLoading.collectAsState()
        DialogFactory.simpleDialog2(
            title = strings["taxi.ride.cancel.title"],
            message = strings["taxi.ride.cancel.message"],
            positiveButtonText = strings["taxi.ride.cancel"],
            negativeButtonText = strings["prompt_cancel"],
            isCancelable = true,
            onConfirm = { if (!loading) viewModel.cancelRide(args.rideId, ROUTE) { home.resetRideState() } },
            onDismiss = { viewModel.navigator.navigate(NavRouteCommand(ROUTE, true)) },
        )
    }

    private companion object {
        /**
         * The route pattern is passed both to cancelRide and to the dismiss command.
         */
        const val ROUTE = "cancelTaxiRideRoute/{argumentPlaceholder}"
    }
}
