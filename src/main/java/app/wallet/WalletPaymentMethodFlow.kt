/*
 * Waits for the first non-null wallet response and then for the repository's first non-null user,
 * whose topUpAmount is used in both branches. When showPaymentMethods is true, the payment method
 * screen opens with that amount. Otherwise the amount goes straight to processTopUp.
 */
package app.wallet

import app.destinations.paymentMethodDestination
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import tormevan.app.ui.screens.paymentmethod.PaymentMethodArgs

/**
 * Tops up the user's amount, through the payment method screen when the wallet asks for it.
 */
class WalletPaymentMethodFlow(
    private val viewModel: WalletViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val walletResponse = viewModel.walletFlow.filterNotNull().first()
        // The amount comes from the stored user rather than from the screen arguments, so this
        // suspends until a user is loaded.
        val user = viewModel.repository.userFlow.filterNotNull().first()
        val amount = user.topUpAmount
        if (walletResponse.showPaymentMethods) {
            val args = viewModel.args
            viewModel.navigator.navigate(
                paymentMethodDestination(
                    PaymentMethodArgs(
                        paymentMode = args.paymentMode,
                        topUpAmount = amount,
                        paymentModes = args.paymentModes
                    )
                )
            )
        } else {
            viewModel.processTopUp(amount)
        }
    }
}
