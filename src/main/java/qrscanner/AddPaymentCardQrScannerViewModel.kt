package qrscanner

import androidx.lifecycle.ViewModel
import app.navigation2.Navigator

/**
 * The view model of the add-card QR scanner, as app.payment3.WebPaymentNavigationCallbacks (cases
 * 19 and 20: closing the payment error) reaches it; nothing in the first commit makes it.
 */
class AddPaymentCardQrScannerViewModel(@JvmField val navigator: Navigator) : ViewModel()
