/*
 * Waits for the first non-null wallet response and, only when its promo needs a payment method,
 * for the first non-null selected user. A user without a payment method is sent to the add card
 * screen, and every other case goes to the promo screen. Both screens get the payment mode from
 * the view model's arguments.
 */
package app.wallet

import androidx.compose.runtime.snapshots.Snapshot
import app.destinations.addPaymentCardDestination
import app.screens.addPromoDestination
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import tormevan.app.ui.screens.addpromocode.AddPromoArgs
import tormevan.app.ui.screens.paymentaddcard.AddPaymentCardArgs

/**
 * Opens the promo code screen, or the add card screen first when the promo needs a payment method the user lacks.
 */
class WalletAddPaymentFlow(private val viewModel: WalletViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val walletResponse = viewModel.walletFlow.filterNotNull().first()
        if (walletResponse.promoRequiresPaymentMethod) {
            val user = viewModel.selectedState.value.filterNotNull().first()
            if (!user.hasPaymentMethod) {
                // The snapshot applies PromoAddCard before navigating, so the later success result
                // finds it set; PaymentSuccessHandler resets it to None.
                Snapshot.withMutableSnapshot {
                    viewModel.action = WalletAction.PromoAddCard
                }
                viewModel.navigator.navigate(
                    addPaymentCardDestination(
                        AddPaymentCardArgs(
                            paymentMode = viewModel.args.paymentMode
                        )
                    )
                )
                // Returning here skips the promo navigation, so only one screen opens.
                return
            }
        }
        viewModel.navigator.navigate(
            addPromoDestination(
                AddPromoArgs(paymentMode = viewModel.args.paymentMode)
            )
        )
    }
}
