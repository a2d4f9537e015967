package emailvalidation

import androidx.lifecycle.ViewModel
import app.navigation2.Navigator

/**
 * The view model of the e-mail check, as app.payment3.WebPaymentNavigationCallbacks (cases 11 and
 * 12: closing the wrong e-mail dialog) reaches it; the dialog's content (WrongEmailComposables)
 * makes it.
 */
class EmailValidatorViewModel(@JvmField val navigator: Navigator) : ViewModel()
