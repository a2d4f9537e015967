package app.belmetra

import app.navigation2.NavRouteCommand
import kotlinx.coroutines.flow.first

class BelmeTraNavigator(
    private val viewModel: BelmeTraViewModel
) {
    /**
     * If the flow completes without emitting, first() throws NoSuchElementException and the
     * navigation below never runs.
     */
    suspend operator fun invoke() {
        // Suspends until the first permission update arrives, then navigates.
        viewModel.dispatcher.permissionUpdated.first()
        viewModel.navigator.navigate(NavRouteCommand("belmeTraRoute/{argumentPlaceholder}", true))
    }
}
