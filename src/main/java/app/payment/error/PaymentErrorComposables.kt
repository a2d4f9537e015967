/*
 * Shows the payment-failed dialog for paymentErrorRoute. Its OK button sends a route command that
 * closes that route.
 */
package app.payment.error

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.navigation2.NavRouteCommand
import app.payment.rememberNavigator
import app.ui.ResultDialog
import app.ui.locals.LocalLocalization
import strings.localizedString

/** The content of paymentErrorRoute: the payment did not go through; OK closes it. */
object PaymentErrorComposables {
    @JvmField
    val composable: @Composable (NavBackStackEntry) -> Unit = { _ ->
        val navigator = rememberNavigator()
        val strings = LocalLocalization.current
        ResultDialog(
            emoji = "\ud83d\ude15",
            message = localizedString(strings, "payment.error"),
            confirmText = localizedString(strings, "alert.ok"),
            onConfirm = { navigator.navigate(NavRouteCommand("paymentErrorRoute", true)) },
        )
    }
}
