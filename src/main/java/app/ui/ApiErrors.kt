package app.ui

import app.compose.bridge.DialogFactory
import app.navigation2.Navigator
import tormevan.core.data.DialogIcon
import tormevan.core.ui.screens.apierror.DialogArgs

/** Shows the backend's error, [title] over [message], in the app's dialog. */
fun showApiError(navigator: Navigator, title: String?, message: String?) {
    navigator.navigate(DialogFactory.createRoute(DialogArgs(title = title, icon = DialogIcon.EmojiDialogIcon(emoji = "⚠️"), message = message)))
}
