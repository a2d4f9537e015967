package unlockinstructions

import androidx.lifecycle.ViewModel
import app.navigation2.Navigator

/**
 * The view model of the unlock instructions, as app.payment3.WebPaymentNavigationCallbacks (case
 * 13: closing the zone info) reaches it; nothing in the first commit makes it.
 */
class UnlockInstructionsViewModel(@JvmField val navigator: Navigator) : ViewModel()
