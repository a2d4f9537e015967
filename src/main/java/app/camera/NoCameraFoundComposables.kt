package app.camera

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.navigation2.NavRouteCommand
import app.navigation2.NavigationResult
import app.payment.rememberNavigator
import app.ui.ResultDialog
import app.ui.locals.LocalLocalization
import strings.localizedString

/**
 * The content of noCameraFoundRoute: the device has no camera. OK closes the dialog with the
 * no-camera result for the screen that opened it, which then closes too.
 */
object NoCameraFoundComposables {
    @JvmField
    val composable: @Composable (NavBackStackEntry) -> Unit = {
        val navigator = rememberNavigator()
        val strings = LocalLocalization.current
        ResultDialog(
            emoji = "\ud83d\udcf7",
            message = localizedString(strings, "no.camera.found"),
            confirmText = localizedString(strings, "alert.ok"),
            onConfirm = {
                navigator.navigate(NavRouteCommand("noCameraFoundRoute", true, NavigationResult("NoCameraFoundNavigationResult", null, true)))
            },
        )
    }
}
