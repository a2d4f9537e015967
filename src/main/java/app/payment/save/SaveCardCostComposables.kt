/*
 * Shows the dialog for saveCardCostRoute. The amount comes from the route argument and is
 * formatted into the localized cost message. OK sends a command that closes the route.
 */
package app.payment.save

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.navigation2.NavRouteCommand
import app.payment.rememberNavigator
import app.payment.rememberRouteArgs
import app.ui.ResultDialog
import app.ui.locals.LocalLocalization
import strings.localizedString
import text.formatText
import tormevan.app.ui.screens.savecardcost.SaveCardCostArgs

/** The content of saveCardCostRoute: what saving a card costs, the argument's amount. OK closes it. */
object SaveCardCostComposables {
    /**
     * The argument is remembered per entry, so its JSON is decoded only once. Closing names the
     * route by its {argumentPlaceholder} pattern, not the filled-in route, just as the add-card
     * dialog does.
     */
    @JvmField
    val composable: @Composable (NavBackStackEntry) -> Unit = { entry ->
        val args = rememberRouteArgs(entry, SaveCardCostArgs::class.java)
        val navigator = rememberNavigator()
        val strings = LocalLocalization.current
        ResultDialog(
            emoji = "\ud83d\udcb3",
            message = formatText(localizedString(strings, "save.card.cost"), args.amount),
            confirmText = localizedString(strings, "alert.ok"),
            onConfirm = { navigator.navigate(NavRouteCommand("saveCardCostRoute/{argumentPlaceholder}", true)) },
        )
    }
}
