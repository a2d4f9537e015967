package app.ui

import app.compose.bridge.DialogFactory
import app.navigation2.Navigator

/** The error dialog of a failed request. */
object ErrorDialogs {
    /** Opens the app's dialog with [title] over [message], through [navigator]. */
    @JvmStatic
    fun showError(navigator: Navigator, title: String?, message: String?) {
        DialogFactory.show(navigator, message, title)
    }
}
