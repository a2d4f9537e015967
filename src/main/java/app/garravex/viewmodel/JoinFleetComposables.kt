package app.garravex.viewmodel

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.ride.navigation.NavigationRouteAction
import app.ui.Dialogs
import app.ui.SettingsTextField
import app.ui.locals.LocalLocalization
import strings.localizedString
import theme.ColorTokens

/**
 * The content of joinFleetRoute: the dialog where the rider types a fleet's access code, with the
 * backend's reason under the field when it refuses the code.
 */
object JoinFleetComposables {
    @JvmField
    val composable: @Composable (NavBackStackEntry) -> Unit = {
        // The view model comes from the app's view-model factory (ComponentFactory).
        val viewModel = hiltViewModel<JoinFleetViewModel>()
        val strings = LocalLocalization.current
        val field by viewModel.accessCodeField.collectAsState()
        val loading by viewModel.loadingState.collectAsState()
        // The dialog's dismiss, its close button and its join: the route actions' cases 17, 19 and 18.
        Dialogs.ConfirmationDialog(
            onDismissRequest = NavigationRouteAction(0, viewModel, JoinFleetViewModel::class.java, "onDismissRequest", "onDismissRequest()V", 0, 17),
            title = localizedString(strings, "fleet.join.with.code"),
            content = {
                Column {
                    SettingsTextField(
                        value = field.text,
                        onValueChange = viewModel::onAccessCodeChange,
                        label = { Text(localizedString(strings, "fleet.join.code")) },
                        isError = field.error != null,
                    )
                    field.error?.let { Text(it, color = ColorTokens.verificationBanner) }
                }
            },
            dismissText = localizedString(strings, "close.button"),
            onDismiss = NavigationRouteAction(0, viewModel, JoinFleetViewModel::class.java, "onCloseClick", "onCloseClick()V", 0, 19),
            confirmText = localizedString(strings, "fleet.join.button"),
            onConfirm = NavigationRouteAction(0, viewModel, JoinFleetViewModel::class.java, "startJoinFlow", "startJoinFlow()V", 0, 18),
            isLoading = loading,
            confirmEnabled = field.text.isNotEmpty(),
        )
    }
}
