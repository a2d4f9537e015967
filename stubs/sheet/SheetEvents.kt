// Stands in for Stripe's payment sheet events (a payment method given, a flow to start again, a result, the sheet closed) and the handlers that the merged callbacks (address.CallbackDispatcher 8 to 10) hand them to; Stripe is not served.
package sheet

import com.stripe.android.paymentsheet.PaymentSheetResult
import com.stripe.android.paymentsheet.PaymentSheetResultCallback
import kotlinx.coroutines.flow.MutableSharedFlow

sealed interface SheetEvent

class PaymentMethodEvent(@JvmField val paymentMethod: Any) : SheetEvent

object FlowResetEvent : SheetEvent

class SheetResultEvent(@JvmField val result: PaymentSheetResult) : SheetEvent

object SheetClosedEvent : SheetEvent

/** Hands a sheet's result to [callback]. */
class SheetResultReceiver(private val callback: PaymentSheetResultCallback) {
    companion object {
        @JvmStatic
        fun deliver(receiver: SheetResultReceiver, result: PaymentSheetResult) = receiver.callback.onPaymentSheetResult(result)
    }
}

/** Ends a flow: [finish] runs what follows it, once. */
class FlowCompletion(private val then: () -> Unit) {
    private var finished = false

    fun finish() {
        if (!finished) {
            finished = true
            then()
        }
    }
}

/** Where a payment method collection's outcome goes: its [events], and its [completion]. */
class FlowOutcomeHandler(
    @JvmField val events: MutableSharedFlow<SheetEvent> = MutableSharedFlow(extraBufferCapacity = 16),
    @JvmField val completion: FlowCompletion,
)
