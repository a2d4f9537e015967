/*
 * Reacts to the response of a purchase started by SubscriptionViewModel.openSubscription. A
 * success with status 1 navigates back, reloads the plans and clears the loading flag. An error
 * offers a payment-method or wallet dialog, reloads the plans, or shows a plain dialog. The
 * payment dialog's ok code later reaches ResultRouter, which reads the amount saved here.
 */
package rider.subscription.flow

import androidx.compose.runtime.snapshots.Snapshot
import app.compose.bridge.DialogFactory
import app.purchase.PurchaseResponse
import tormevan.core.data.DialogIcon
import tormevan.core.ui.screens.apierror.DialogArgs
import tormevan.rider.data.subscription.PurchaseResponseError
import tormevan.rider.data.subscription.PurchaseResponseSuccess

internal class PurchaseResultHandler(
    private val viewModel: SubscriptionViewModel,
) {
    suspend fun handle(result: PurchaseResponse) {
        when (result) {
            is PurchaseResponseSuccess ->
                if (result.status == 1) {
                    // A success with any other status changes nothing here.
                    viewModel.navigateBack(null) {}
                    viewModel.purchaseFlow.reset()
                    viewModel.loadingFlow.value = false
                }
            is PurchaseResponseError -> when (result.action) {
                "OPEN_PAYMENT_METHOD", "OPEN_WALLET" -> showPaymentMethodDialog(result)
                "REFRESH" -> viewModel.purchaseFlow.reset()
                else ->
                    DialogFactory.show(viewModel.dataSource, result.message, result.title)
            }.also { viewModel.loadingFlow.value = false }
        }
    }

    /**
     * The ok button carries a result code that ResultRouter matches, so that code decides which
     * screen opens after the rider confirms.
     */
    private fun showPaymentMethodDialog(result: PurchaseResponseError) {
        viewModel.dataSource.dispatchCommand(
            DialogFactory.create(
                DialogArgs(
                    title = result.title,
                    message = result.message,
                    dialogIcon = DialogIcon.ResDialogIcon(resId = 2131232053),
                    okText = "continue.button.text",
                    okCode = if (result.action == "OPEN_PAYMENT_METHOD") {
                        // -1 marks a response without an amount
                        Snapshot.withMutableSnapshot {
                            // The write happens inside a mutable snapshot because the value is
                            // saveable Compose state, and ResultRouter later turns -1 into null.
                            viewModel.openPaymentMethodAmount = result.amount ?: -1L
                        }
                        viewModel.openPaymentMethodCode
                    } else viewModel.openWalletCode,
                    cancelText = "close.button",
                )
            )
        )
    }
}
