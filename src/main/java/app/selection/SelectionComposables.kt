package app.selection

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import app.navigation2.NavRouteCommand
import app.navigation2.NavigationResult
import app.payment.rememberNavigator
import app.payment.rememberRouteArgs
import app.ui.AppButton
import app.ui.Dialogs
import app.ui.locals.LocalLocalization
import strings.localizedString
import tormevan.app.ui.screens.selection.SelectionArgs

/**
 * The content of selectionRoute: the argument's choices under its title. A choice closes the
 * dialog and hands its key back as the selection result.
 */
object SelectionComposables {
    @JvmField
    val composable: @Composable (NavBackStackEntry) -> Unit = { entry ->
        val args = rememberRouteArgs(entry, SelectionArgs::class.java)
        val navigator = rememberNavigator()
        val strings = LocalLocalization.current
        val close = { navigator.navigate(NavRouteCommand("selectionRoute/{argumentPlaceholder}", true)) }
        Dialogs.ConfirmationDialog(
            onDismissRequest = close,
            title = args.title,
            content = {
                for (item in args.items) {
                    AppButton(
                        text = item.label,
                        onClick = {
                            navigator.navigate(
                                NavRouteCommand("selectionRoute/{argumentPlaceholder}", true, NavigationResult("SelectionNavigationResult", null, item.id)),
                            )
                        },
                        modifier = Modifier.fillMaxWidth(),
                    )
                    Spacer(Modifier.height(8.dp))
                }
            },
            confirmText = localizedString(strings, "close.button"),
            onConfirm = close,
        )
    }
}
