package app.loyalty

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import loyalty.LoyaltyViewModel
import tormevan.app.RiderApp
import unnamed.LoyaltyScreen

/** The content of loyaltyRoute: the loyalty screen with its view model. */
object LoyaltyComposables {
    @JvmField
    val composable: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        val component = (LocalContext.current.applicationContext as RiderApp).component
        LoyaltyScreen(
            viewModel {
                LoyaltyViewModel(
                    component.apiClientProvider.get(),
                    component.navigatorProvider.get(),
                    component.networkMonitor.get(),
                    component.localStorageProvider.get(),
                    component.requestRunnerProvider.get(),
                )
            }
        )
    }
}
