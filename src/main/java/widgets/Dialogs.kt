package widgets

import app.compose.bridge.DialogFactory
import app.navigation2.Navigator

/** Opens the app's dialog, under the names that the car list gives it. */
object Dialogs {
    /** [DialogFactory.show]: the dialog with [title] over [message]. */
    @JvmStatic
    fun showError(navigator: Navigator, message: String?, title: String?) = DialogFactory.show(navigator, message, title)
}
