package payment

import androidx.lifecycle.ViewModel
import app.navigation2.Navigator
import nav.BackNavigation

/**
 * The payment sheet's view model as the screen actions (actions.ScreenActionInvoker 16 and 18)
 * reach it. Stripe's sheet is a stand-in here: confirming pays nothing (the payment stays not
 * completed) and closes the sheet, as dismissing does.
 */
class PaymentViewModel(@JvmField val navigator: Navigator) : ViewModel() {

  /** Whether the rider confirmed; no payment goes through. */
  var confirmed = false
    private set

  fun dismiss() {
    navigator.dispatchCommand(BackNavigation)
  }

  fun confirm() {
    confirmed = true
    dismiss()
  }
}
