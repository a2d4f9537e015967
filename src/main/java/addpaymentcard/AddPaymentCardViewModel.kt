package addpaymentcard

import androidx.lifecycle.ViewModel
import app.navigation2.Navigator
import nav.BackNavigation

/**
 * The view model of the add-card screen, as app.payment3.WebPaymentNavigationCallbacks (cases 17
 * and 18) reaches it; nothing in the first commit makes it.
 */
class AddPaymentCardViewModel(@JvmField val navigator: Navigator) : ViewModel() {

    /** Adding a card to Google Wallet by its QR code needs the wallet app, which the stand-in does not run: the screen closes. */
    fun navigateToQrAddGoogleWalletTransientVehicle() {
        navigator.navigate(BackNavigation)
    }
}
