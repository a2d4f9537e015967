package app.wallet

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.payments.PaymentViewModels
import app.payments.rememberPaymentViewModel
import app.ui.AutoTopUpComponents

/** The content of walletRoute: the wallet screen (with its top-up sheet) and its view model. */
object WalletComposables {
    @JvmField
    val composable: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
        val viewModel = rememberPaymentViewModel(entry) { component, handle -> PaymentViewModels.wallet(component, handle) }
        AutoTopUpComponents.AutoTopUpScreen(viewModel)
    }
}
