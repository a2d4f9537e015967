package app.payment.web

import androidx.lifecycle.ViewModel
import app.core.PaymentLauncher
import kotlinx.coroutines.flow.MutableStateFlow
import tormevan.app.ui.screens.webpayment.WebPaymentArgs

/**
 * A payment on its page outside the app ([args]' address), run by [paymentLauncher]: whether it
 * runs, and the page that the rider was sent to.
 */
class PaymentWebViewModel(
    @JvmField val args: WebPaymentArgs,
    @JvmField val paymentLauncher: PaymentLauncher,
) : ViewModel() {
    val _loading = MutableStateFlow(false)

    /** The page's address that the rider was sent to, once the session is shown. */
    val shownUrl = MutableStateFlow<String?>(null)
}
