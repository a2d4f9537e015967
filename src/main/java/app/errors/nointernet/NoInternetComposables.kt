package app.errors.nointernet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.ui.AlertDialog
import app.ui.systembars.rememberMappedString
import nointernet.NoInternetViewModel
import tormevan.app.RiderApp

/** The content of noInternetRoute: the dialog that says the device is offline, closed by its button. */
object NoInternetComposables {
    @JvmField
    val composable: @Composable (NavBackStackEntry) -> Unit = {
        val component = (LocalContext.current.applicationContext as RiderApp).component
        val viewModel = viewModel {
            NoInternetViewModel(component.localStorageProvider.get(), component.navigatorProvider.get())
        }
        val strings by viewModel.stringRepository.stringsFlow().collectAsState()
        AlertDialog(
            onDismissRequest = viewModel::onDismissRequest,
            emoji = "\uD83D\uDCE1",
            title = rememberMappedString(strings, "no.internet.title"),
            message = rememberMappedString(strings, "no.internet.description"),
            confirmText = rememberMappedString(strings, "alert.ok"),
            onConfirm = viewModel::onDismissRequest,
        )
    }
}
