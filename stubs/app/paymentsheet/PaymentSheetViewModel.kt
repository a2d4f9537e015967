// Stand-in for Stripe payment sheet's view model (a payment service, not rebuilt): its state, the error it shows, and whether it completed.
package app.paymentsheet

import androidx.lifecycle.ViewModel
import app.payment2.PaymentError
import flow.StateFlowHolder
import payment.PaymentOption
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

class PaymentSheetViewModel : ViewModel() {
    /** The sheet's state, null until it has one. */
    val state = MutableStateFlow<Any?>(null)

    /** The error shown, with its message. */
    val error = MutableStateFlow<Pair<PaymentError, String?>?>(null)

    /** Whether the sheet completed. */
    val completed = MutableStateFlow(false)

    /** Waits until the sheet has a state. */
    suspend fun awaitState(): Any = state.first { it != null }!!

    fun onError(error: PaymentError, message: String?) {
        this.error.value = error to message
    }

    /** Puts the sheet back to state, with selection when one is given; processing says whether it still works. */
    fun updateState(state: Any?, selection: Any?, processing: Boolean) {
        this.state.value = state
    }

    fun onComplete(result: Any?) {
        completed.value = true
    }

  private val selection = MutableStateFlow<PaymentOption?>(null)

  /** The payment option picked on the sheet, null until one is. */
  val selectionState = StateFlowHolder(selection)

  /** Makes [option] the sheet's selection; [source] says where it was picked. */
  fun updateSelection(option: PaymentOption?, source: Int) {
    selection.value = option
  }
}
