/*
 * Builds the fleet selection view model from the application's component and feeds its two state
 * flows, the fleets and the selected fleet id, into the menu content; the back, join-with-code and
 * selection callbacks go straight to the view model.
 */
package app.garravex.select

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.ui.locals.LocalLocalization
import compose.RideMenuContent
import fleetselect.SelectFleetViewModel
import tormevan.app.RiderApp

/** The content of selectFleetRoute: the first commit's fleet selection, with the rider's fleets of a kind and the one ridden with. */
object SelectFleetComposables {
    @JvmField
    val composable: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        val component = (LocalContext.current.applicationContext as RiderApp).component
        val viewModel = viewModel {
            // This factory lambda runs only when the entry's store has no such view model yet, so
            // the providers are read once per back stack entry.
            SelectFleetViewModel(
                createSavedStateHandle(),
                component.navigatorProvider.get(),
                component.preferencesProvider.get(),
                component.joinFleetUseCaseProvider.get(),
            )
        }
        val fleets by viewModel.fleets.collectAsState()
        val selectedFleetId by viewModel.selectedFleetId.collectAsState()
        RideMenuContent(
            LocalLocalization.current,
            viewModel::onBackClick,
            fleets,
            selectedFleetId,
            viewModel::onJoinWithCodeClick,
            viewModel::onFleetSelected,
        ).invoke()
    }
}
