package paymentselection

import androidx.lifecycle.ViewModel
import app.navigation2.Navigator
import tormevan.app.ui.screens.paymentsuccess.PaymentSuccessArgs

/**
 * The view model of the payment selection, as app.payment3.WebPaymentNavigationCallbacks (case 28:
 * the payment went through) reaches it; nothing in the first commit makes it. [args] give the route
 * to return to.
 */
class PaymentSelectionViewModel(
    @JvmField val navigator: Navigator,
    @JvmField val args: PaymentSuccessArgs,
) : ViewModel()

/** The result that a payment went through. */
object PaymentSuccess
