/*
 * Shows a confirmation dialog for deleting a corporate account. The route's argument is decoded
 * once per entry into RenlaLorArgs. Dismissing pops the dialog's own route. Confirming launches a
 * request on the navigator's scope that takes the first value of the repository's delete flow for
 * the argument's organization id. On success the response's message is sent through the navigator
 * before it navigates to the payment method route.
 */
package app.renlalor.delete

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import app.navigation2.MessageCommand
import app.navigation2.NavRouteCommand
import app.ui.Dialogs
import app.ui.locals.LocalLocalization
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.first
import strings.localizedString
import tormevan.app.RiderApp
import tormevan.app.ui.screens.renlalor.RenlaLorArgs
import java.net.URLDecoder

/**
 * The content of deleteRenlaLorRoute: asks whether to delete the corporate account of the route's
 * argument. Deleting closes the account's screens back to the payment methods, which load again.
 */
object DeleteRenlaLorComposables {
    @JvmField
    val composable: @Composable (NavBackStackEntry) -> Unit = { entry ->
        val component = (LocalContext.current.applicationContext as RiderApp).component
        val strings = LocalLocalization.current
        val args = remember(entry) {
            // Throws NullPointerException when the entry's saved state lacks the argument.
            val encoded = entry.savedStateHandle.get<String>("argumentPlaceholder")!!
            // The argument is URL-encoded JSON: it is URL-decoded as UTF-8, then parsed, and a
            // JSON null also ends in NullPointerException through the non-null assertion.
            Moshi.Builder().build().adapter(RenlaLorArgs::class.java).fromJson(URLDecoder.decode(encoded, "utf-8"))!!
        }
        val navigator = component.navigatorProvider.get()
        Dialogs.ConfirmationDialog(
            onDismissRequest = { navigator.navigate(NavRouteCommand("deleteRenlaLorRoute/{argumentPlaceholder}", true)) },
            emoji = "\ud83d\uddd1",
            title = localizedString(strings, "corporate.account.delete.title"),
            message = localizedString(strings, "corporate.account.delete.description"),
            dismissText = localizedString(strings, "close.button"),
            confirmText = localizedString(strings, "delete"),
            onConfirm = {
                val runner = component.requestRunnerProvider.get()
                runner.launchRequest(
                    navigator.scope,
                    block = { component.walletRepositoryProvider.get().deleteRenlaLor(args.organizationId!!).flow.first() },
                    onSuccess = { response ->
                        navigator.send(MessageCommand(response.message))
                        navigator.navigate(NavRouteCommand("paymentMethodRoute/{argumentPlaceholder}", false))
                    },
                )
            },
        )
    }
}
