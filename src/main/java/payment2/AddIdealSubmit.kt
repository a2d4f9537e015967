/*
 * Starts an iDEAL payment with the chosen bank's code, but only when the view model's requested
 * action is exactly "ADD_IDEAL". The action first moves to its pending form inside a snapshot,
 * then billing runs the payment with the saved amount, and a failure clears the action.
 */
package payment2

import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.viewModelScope
import app.ideal.IdealBank

/**
 * Starts the iDEAL payment of viewModel `PaymentMethodViewModel` when iDEAL is the requested action.
 */
internal class AddIdealSubmit(
    private val viewModel: PaymentMethodViewModel,
) {

    private var ds: IdealBank? = null

    suspend operator fun invoke(ds: IdealBank): Boolean {
        this.ds = ds
        viewModel.run {
            if (getAddPaymentMethodAction() == "ADD_IDEAL") {
                Snapshot.withMutableSnapshot {
                    setAddPaymentMethodAction(PaymentMethodTypes.pendingAction(getAddPaymentMethodAction()))
                }
                billing.startIdealPayment(
                    viewModelScope,
                    amount,
                    eventChannel,
                    ds.code,
                    onFailure = { clearAddPaymentAction() }
                )
            }
        }
        // True is returned whether or not a payment started.
        return true
    }
}
