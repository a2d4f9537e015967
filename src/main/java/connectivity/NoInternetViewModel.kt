package connectivity

import androidx.lifecycle.ViewModel
import app.navigation2.NavRouteCommand
import app.navigation2.Navigator
import storage.LocalStorage

/** The no-internet dialog: its texts, and closing it. */
open class NoInternetViewModel(
    @JvmField val stringRepository: LocalStorage,
    @JvmField val navigator: Navigator,
) : ViewModel() {
    /** Closes the dialog (its button and a tap outside both do). */
    fun onDismissRequest() {
        navigator.dispatchCommand(NavRouteCommand("noInternetRoute", true))
    }
}
