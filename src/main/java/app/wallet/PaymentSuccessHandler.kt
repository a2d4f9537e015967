package app.wallet

import androidx.compose.runtime.snapshots.Snapshot
import app.results.ScreenResult

/**
 * Clears the wallet action once a payment method was added successfully.
 */
class PaymentSuccessHandler(private val viewModel: WalletViewModel) : suspend (ScreenResult) -> Boolean {
    /** As the wallet's load effect builds it; the continuation is unused. */
    constructor(viewModel: WalletViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(result: ScreenResult): Boolean {
        // Only the success key is consumed; any other result returns false and is left unhandled.
        if (result.key == "paymentMethodSuccessResultCode") {
            // The mutable snapshot applies the state change atomically from this coroutine.
            Snapshot.withMutableSnapshot {
                viewModel.action = WalletAction.None
            }
            return true
        }
        return false
    }
}
