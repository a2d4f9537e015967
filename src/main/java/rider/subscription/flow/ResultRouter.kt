/*
 * Routes result codes that come back to the subscription screen. A purchase confirmation starts
 * buying the subscription currently shown, and the wallet and payment-method codes open those
 * screens for the SHARING flow. Unknown codes do nothing, and every path returns true.
 */
package rider.subscription.flow

import app.compose.bridge.PaymentMethodNavigator
import app.ui.WalletNavigator
import app.result.ResultEvent
import tormevan.app.ui.screens.paymentmethod.PaymentMethodArgs
import tormevan.app.ui.screens.wallet.WalletArgs

internal class ResultRouter(
    private val viewModel: SubscriptionViewModel,
) {
    suspend fun routeEvent(event: ResultEvent): Any {
        when (event.code) {
            viewModel.purchaseConfirmationCode -> {
                // With no subscription in the screen state, nothing is bought.
                val subscription = viewModel.screenState.stateHolder.value.subscription ?: return true
                viewModel.openSubscription(subscription.id)
            }
            viewModel.openWalletCode ->
                viewModel.dataSource.dispatchCommand(
                    WalletNavigator.open(WalletArgs("SHARING"))
                )
            viewModel.openPaymentMethodCode -> {
                // Amounts of zero or less, such as -1 or the saved default 0, are passed on as
                // null.
                val amount = viewModel.openPaymentMethodAmount
                viewModel.dataSource.dispatchCommand(
                    PaymentMethodNavigator.open(
                        PaymentMethodArgs(
                            "SHARING",
                            amount.takeIf { it > 0L },
                            true,
                            true
                        )
                    )
                )
            }
        }

        return true
    }
}
