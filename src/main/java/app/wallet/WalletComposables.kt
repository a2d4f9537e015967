package app.wallet

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.ui.AutoTopUpComponents

/** The content of walletRoute: the wallet screen (with its top-up sheet) and its view model. */
object WalletComposables {
    @JvmField
    val composable: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
        // The view model comes from the app's view-model factory (ComponentFactory).
        val viewModel = hiltViewModel<WalletViewModel>(entry)
        AutoTopUpComponents.AutoTopUpScreen(viewModel)
    }
}
