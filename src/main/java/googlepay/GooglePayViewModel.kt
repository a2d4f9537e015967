package googlepay

import analytics.AnalyticsKeys
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.navigation2.Navigator
import com.stripe.android.googlepaylauncher.GooglePayRepository
import config.ApiKeys
import nav.BackNavigation
import repository.ApiRepository
import tormevan.app.ui.screens.paymentaddcard.AddPaymentCardArgs
import wallet.WalletClient

/**
 * The view model of the Google Pay screen, as app.payment3.WebPaymentNavigationCallbacks (cases 14
 * to 16) reaches it; nothing in the first commit makes it. [args] are those of the add-card route it
 * was opened from. The view-model factory (app.linksignup.ViewModelFactory) makes it as Stripe's
 * Google Pay payment-method launcher; it keeps none of what that launcher is handed.
 */
class GooglePayViewModel : ViewModel {
    lateinit var navigator: Navigator

    lateinit var args: AddPaymentCardArgs

    constructor(navigator: Navigator, args: AddPaymentCardArgs) : super() {
        this.navigator = navigator
        this.args = args
    }

    constructor(
        walletClient: WalletClient,
        requestOptions: AnalyticsKeys,
        launcherArgs: GooglePayArgs,
        repository: ApiRepository,
        apiKeys: ApiKeys,
        readiness: GooglePayRepository,
        savedStateHandle: SavedStateHandle,
    ) : super()

    /** Google Wallet is an app outside this one, which the Google Pay stand-in does not open: the screen closes. */
    fun navigateToGoogleWallet() {
        navigator.navigate(BackNavigation)
    }
}

/** What the add-card screen is told once a card is added through Google Pay: where it was opened from. */
data class AddPaymentCardResult(val source: String?)
