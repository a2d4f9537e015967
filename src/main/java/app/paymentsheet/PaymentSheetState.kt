package app.paymentsheet

import flow.StateFlowHolder
import payment.PaymentOption

/** A sheet screen's state: the option picked on it, and how it reloads once a pick was handed on. */
class PaymentSheetState(
    val selectionState: StateFlowHolder<PaymentOption?>,
    private val onRefresh: () -> Unit,
) {
    fun refresh() {
        onRefresh()
    }
}

/** What the sheet calls back with once its result is in. */
fun interface SheetCallback {
    fun onResult(result: Any?)
}
