package googlepay

import androidx.lifecycle.ViewModel
import app.navigation2.Navigator
import nav.BackNavigation
import tormevan.app.ui.screens.paymentaddcard.AddPaymentCardArgs

/**
 * The view model of the Google Pay screen, as app.payment3.WebPaymentNavigationCallbacks (cases 14
 * to 16) reaches it; nothing in the first commit makes it. [args] are those of the add-card route it
 * was opened from.
 */
class GooglePayViewModel(
    @JvmField val navigator: Navigator,
    @JvmField val args: AddPaymentCardArgs,
) : ViewModel() {

    /** Google Wallet is an app outside this one, which the Google Pay stand-in does not open: the screen closes. */
    fun navigateToGoogleWallet() {
        navigator.navigate(BackNavigation)
    }
}

/** What the add-card screen is told once a card is added through Google Pay: where it was opened from. */
data class AddPaymentCardResult(val source: String?)
