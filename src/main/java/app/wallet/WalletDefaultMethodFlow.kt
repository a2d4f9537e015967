/*
 * Waits for the first non-null wallet response and branches on showPaymentMethods. When it is
 * true, the payment method screen opens with the mode, the top-up amount and the mode list from
 * the screen arguments. Otherwise processTopUp runs at once with that same argument amount.
 */
package app.wallet

import app.destinations.paymentMethodDestination
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import tormevan.app.ui.screens.paymentmethod.PaymentMethodArgs

/**
 * Tops up the amount from the screen arguments, through the payment method screen when the wallet asks for it.
 */
class WalletDefaultMethodFlow(private val viewModel: WalletViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val walletResponse = viewModel.walletFlow.filterNotNull().first()
        if (walletResponse.showPaymentMethods) {
            val args = viewModel.args
            viewModel.navigator.navigate(
                paymentMethodDestination(
                    PaymentMethodArgs(
                        paymentMode = args.paymentMode,
                        topUpAmount = args.topUpAmount,
                        paymentModes = args.paymentModes
                    )
                )
            )
        } else {
            // The payment method screen is skipped here and the top-up is processed directly.
            viewModel.processTopUp(viewModel.args.topUpAmount)
        }
    }
}
