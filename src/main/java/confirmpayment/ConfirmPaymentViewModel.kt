package confirmpayment

import androidx.lifecycle.ViewModel
import app.navigation2.Navigator
import nav.BackNavigation

/**
 * The view model of the payment confirmation, as app.payment3.WebPaymentNavigationCallbacks (its
 * last case) reaches it; nothing in the first commit makes it.
 */
class ConfirmPaymentViewModel(@JvmField val navigator: Navigator) : ViewModel() {

    fun closeScreen() {
        navigator.navigate(BackNavigation)
    }
}
