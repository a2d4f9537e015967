package app.funds

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.navigation2.NavRouteCommand
import app.navigation2.NavigationResult
import app.navigation2.RouteArguments
import app.payment.rememberNavigator
import app.payment.rememberRouteArgs
import androidx.navigation.navOptions
import app.ui.Dialogs
import app.ui.ShareTextFormatter
import app.ui.locals.LocalLocalization
import strings.localizedString
import tormevan.app.ui.screens.insufficientfunds.InsufficientFundsArgs
import tormevan.app.ui.screens.wallet.WalletArgs
import java.util.Locale

/**
 * The content of insufficientFundsRoute: the balance is short of the argument's amount. Adding
 * balance opens the flow's wallet to pay that amount; a shared ride can be ended instead, which
 * the ride screen takes as the end-ride result.
 */
object InsufficientFundsComposables {
    @JvmField
    val composable: @Composable (NavBackStackEntry) -> Unit = { entry ->
        val args = rememberRouteArgs(entry, InsufficientFundsArgs::class.java)
        val navigator = rememberNavigator()
        val strings = LocalLocalization.current
        val route = "insufficientFundsRoute/{argumentPlaceholder}"
        val amount = args.amount ?: 0L
        val formatted = String.format(Locale.ROOT, "%d.%02d €", amount / 100, amount % 100)
        Dialogs.ConfirmationDialog(
            onDismissRequest = { navigator.navigate(NavRouteCommand(route, true)) },
            emoji = "\ud83d\udcb8",
            message = ShareTextFormatter.format(localizedString(strings, "insufficient.funds"), formatted),
            dismissText = if (args.shared) localizedString(strings, "ride.end") else null,
            onDismiss = if (args.shared) {
                { navigator.navigate(NavRouteCommand(route, true, NavigationResult("InsufficientFundsEndRideNavigationResult", null, true))) }
            } else {
                null
            },
            confirmText = ShareTextFormatter.format(localizedString(strings, "insufficient.funds.pay"), formatted),
            onConfirm = {
                // The dialog gives way to a wallet of its own, even where a wallet is open below it.
                navigator.navigate(
                    RouteArguments.command(
                        "walletRoute/{argumentPlaceholder}",
                        WalletArgs(args.flow, payRequired = true, topUpAmount = amount),
                        navOptions { popUpTo(route) { inclusive = true } },
                    ),
                )
            },
        )
    }
}
