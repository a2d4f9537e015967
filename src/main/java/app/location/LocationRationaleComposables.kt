/*
 * Shows the location-permission rationale as a dialog destination. The composable gets the
 * navigator through the application's component, and both dismissing and the close button navigate
 * with this route's command. The settings button closes the dialog first, then opens the system's
 * app-details settings for this package. If no activity handles that intent, it logs the error
 * instead of crashing.
 */
package app.location

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import app.navigation2.NavRouteCommand
import app.ui.AlertDialog
import app.ui.locals.LocalLocalization
import strings.localizedString
import timber.log.Timber
import tormevan.app.RiderApp

/**
 * The content of locationRationaleRoute: why the app asks for the device's location, after the
 * rider refused it; one button opens the app's settings (where it can be allowed), the other
 * closes the dialog.
 */
object LocationRationaleComposables {
    /**
     * The cast requires the application context to be RiderApp; any other application class throws
     * here.
     */
    @JvmField
    val composable: @Composable (NavBackStackEntry) -> Unit = {
        val context = LocalContext.current
        val navigator = (context.applicationContext as RiderApp).component.navigatorProvider.get()
        val strings = LocalLocalization.current
        val close = { navigator.navigate(NavRouteCommand("locationRationaleRoute", true)) }
        AlertDialog(
            onDismissRequest = close,
            emoji = "\uD83D\uDCCD",
            title = localizedString(strings, "location.rationale.title"),
            message = localizedString(strings, "location.rationale.message"),
            dismissText = localizedString(strings, "close.button"),
            onDismiss = close,
            confirmText = localizedString(strings, "location.rationale.settings"),
            onConfirm = {
                close()
                try {
                    // NEW_TASK is added because context may not be an activity, and starting an
                    // activity from a non-activity context needs that flag.
                    context.startActivity(
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                    )
                } catch (error: ActivityNotFoundException) {
                    Timber.e(error)
                }
            },
        )
    }
}
