package app.payment

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the payment state of a taxi ride for the request-ride sheet; kind 3: whether a payment
 * is pending goes to the sheet's [pendingFlag].
 */
class PaymentEventCollector(
    private val viewModel: Any?,
    private val pendingFlag: MutableState<Boolean>,
    private val context: Context,
    private val secondFlag: MutableState<Boolean>,
    private val kind: Int,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        pendingFlag.value = value
    }
}
