/*
 * Collects the action flow held by holder and passes each action to a PaymentActionCollector built
 * from the same navigator, launcher, sheet and state objects. The job suspends until that flow
 * completes or throws.
 */
package app.payment

import androidx.compose.material.Colors
import androidx.compose.runtime.MutableState
import com.stripe.android.payments.paymentlauncher.PaymentLauncher
import com.stripe.android.paymentsheet.PaymentSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import xc.K_2

class PaymentActionCollectJob(
    private val holder: A1.m_2,
    private val navigator: K_2,
    private val route: String,
    private val paymentLauncher: PaymentLauncher,
    private val colors: Colors,
    private val paymentSheet: PaymentSheet,
    private val merchantName: String,
    private val isProcessing: MutableState<Boolean>,
    private val clientSecretState: MutableState<String>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The cast is unchecked, so the element type is not verified here; an exception thrown
        // while an action is handled ends collection and propagates out of invoke.
        @Suppress("UNCHECKED_CAST")
        val actions = holder.e as Flow<PaymentAction>
        val collector = PaymentActionCollector(
            navigator,
            route,
            paymentLauncher,
            colors,
            paymentSheet,
            merchantName,
            isProcessing,
            clientSecretState,
        )
        actions.collect(collector)
    }
}
