package app.wallet

import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** While the wallet shows, loads the rider again, so that the balance and debt are current. */
class WalletUpdatesEffect(private val viewModel: WalletViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.autoTopUpRepository.refresh()
    }
}

/** The add-card screen closed with a card: the wallet and the rider load again. */
class AddPaymentCardEffect(private val viewModel: WalletViewModel, completion: Continuation<*>?) : suspend (Any) -> Boolean {
    override suspend fun invoke(result: Any): Boolean {
        viewModel.reload()
        return true
    }
}

/**
 * A payment on the payment methods screen succeeded: the wallet and the rider load again, and a
 * payment of the required amount counts as started.
 */
class PaymentSuccessEffect(private val viewModel: WalletViewModel, completion: Continuation<*>?) : suspend (Any) -> Boolean {
    override suspend fun invoke(result: Any): Boolean {
        if (viewModel.action == WalletState.PayRequiredAmount) {
            Snapshot.withMutableSnapshot { viewModel.flagState.value = true }
        }
        viewModel.reload()
        return true
    }
}

/**
 * The web payment page paid: a top-up is confirmed with the amount it added, and the wallet and
 * the rider load again.
 */
class WebPaymentSuccessEffect(private val viewModel: WalletViewModel, completion: Continuation<*>?) : suspend (Any) -> Boolean {
    override suspend fun invoke(result: Any): Boolean {
        if (viewModel.action == WalletState.TopUpInProgress) {
            viewModel.selectedAmount.value.takeIf { it.isNotEmpty() }?.let { viewModel.onPaymentSucceeded(it) }
        }
        viewModel.reload()
        return true
    }
}
