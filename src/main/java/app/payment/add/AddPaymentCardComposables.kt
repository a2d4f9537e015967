package app.payment.add

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.navigation2.NavRouteCommand
import app.payment.rememberNavigator
import app.payment.rememberRouteArgs
import app.routes.paymentMethodCommand
import app.ui.Dialogs
import app.ui.locals.LocalLocalization
import strings.localizedString
import tormevan.app.ui.screens.paymentaddcard.AddPaymentCardArgs
import tormevan.app.ui.screens.paymentmethod.PaymentMethodArgs

/**
 * The content of addPaymentCardRoute: asks for a card before going on. Adding one opens the
 * payment methods, which come back to where the dialog was opened from; closing it gives up.
 */
object AddPaymentCardComposables {
    @JvmField
    val composable: @Composable (NavBackStackEntry) -> Unit = { entry ->
        val args = rememberRouteArgs(entry, AddPaymentCardArgs::class.java)
        val navigator = rememberNavigator()
        val strings = LocalLocalization.current
        val close = { navigator.navigate(NavRouteCommand("addPaymentCardRoute/{argumentPlaceholder}", true)) }
        Dialogs.ConfirmationDialog(
            onDismissRequest = close,
            emoji = "\ud83d\udcb3",
            message = localizedString(strings, "payment.card.required"),
            dismissText = localizedString(strings, "close.button"),
            onDismiss = close,
            confirmText = localizedString(strings, "wallet.add.card"),
            onConfirm = {
                close()
                navigator.navigate(paymentMethodCommand(PaymentMethodArgs(origin = args.source, addCardRequired = true, paymentMode = args.paymentMode)))
            },
        )
    }
}
