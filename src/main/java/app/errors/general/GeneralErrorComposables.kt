/*
 * Shows generalErrorRoute as an alert dialog with a warning emoji and a localized message, where
 * dismissing and confirming both run the same close action.
 */
package app.errors.general

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import app.navigation2.NavRouteCommand
import app.ui.AlertDialog
import app.ui.locals.LocalLocalization
import strings.localizedString
import tormevan.app.RiderApp

/** The content of generalErrorRoute: the dialog that says something went wrong, closed by its button. */
object GeneralErrorComposables {
    /**
     * The navigator is looked up from the application's component on each composition; close
     * navigates to generalErrorRoute with the inclusive flag set, so the dialog's own entry leaves
     * the back stack.
     */
    @JvmField
    val composable: @Composable (NavBackStackEntry) -> Unit = {
        val navigator = (LocalContext.current.applicationContext as RiderApp).component.navigatorProvider.get()
        val strings = LocalLocalization.current
        val close = { navigator.navigate(NavRouteCommand("generalErrorRoute", true)) }
        AlertDialog(
            onDismissRequest = close,
            emoji = "\u26A0\uFE0F",
            message = localizedString(strings, "general.error.message"),
            confirmText = localizedString(strings, "alert.ok"),
            onConfirm = close,
        )
    }
}
