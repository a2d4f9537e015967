package app.payment.success

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.navigation2.NavRouteCommand
import app.navigation2.NavigationResult
import app.payment.rememberNavigator
import app.payment.rememberRouteArgs
import app.ui.ResultDialog
import app.ui.locals.LocalLocalization
import strings.localizedString
import tormevan.app.ui.screens.paymentsuccess.PaymentSuccessArgs

/**
 * The content of paymentSuccessRoute: the payment succeeded, with the argument's message or the
 * app's own. OK goes back to the argument's return route with the payment success result, or
 * closes the dialog.
 */
object PaymentSuccessComposables {
    @JvmField
    val composable: @Composable (NavBackStackEntry) -> Unit = { entry ->
        val args = rememberRouteArgs(entry, PaymentSuccessArgs::class.java)
        val navigator = rememberNavigator()
        val strings = LocalLocalization.current
        ResultDialog(
            emoji = "\ud83d\ude0e",
            message = args.message ?: localizedString(strings, "payment.success"),
            confirmText = localizedString(strings, "alert.ok"),
            onConfirm = {
                val returnRoute = args.returnRoute
                navigator.navigate(
                    NavRouteCommand(
                        returnRoute ?: "paymentSuccessRoute/{argumentPlaceholder}",
                        returnRoute == null,
                        NavigationResult("PaymentSuccessNavigationResult", null, true),
                    ),
                )
            },
        )
    }
}
