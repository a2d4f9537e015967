package app.payment3

import login.LoginViewModel
import payment.PaymentViewModel

// Members of other screens' view models as WebPaymentNavigationCallbacks calls them.

/** Applies a state change of [update]'s kind to the log-in screen's state. */
internal fun LoginViewModel.updateState(event: Any?, update: StateUpdate) {
    updateState(event) { update(this) as login.LoginViewState }
}

/** Google Pay through the payment sheet's stand-in: nothing is paid, and the sheet closes. */
internal fun PaymentViewModel.navigateToPayWithGooglePay() {
    dismiss()
}
