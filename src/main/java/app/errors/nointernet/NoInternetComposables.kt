package app.errors.nointernet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry
import app.compose.bridge.NoInternetDialogKt

/** The content of noInternetRoute: the dialog that says the device is offline, closed by its button. */
object NoInternetComposables {
    @JvmField
    val composable: @Composable (NavBackStackEntry) -> Unit = {
        // The first commit's dialog, with its view model from the app's view-model factory (ComponentFactory).
        NoInternetDialogKt.NoInternetDialog(null, currentComposer, 0)
    }
}
