/*
 * Reads the route's JSON argument from the back stack entry, parses it on each composition
 * (nothing is remembered) and builds the link that the dialog's one button opens; back presses,
 * outside taps and dismiss requests all do nothing.
 */
package app.errors.update

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavBackStackEntry
import app.ui.AlertDialog
import app.ui.locals.LocalLocalization
import com.squareup.moshi.Moshi
import strings.localizedString
import timber.log.Timber
import tormevan.app.ui.screens.mandatoryupdate.MandatoryUpdateArgs
import java.net.URLDecoder

/**
 * The content of mandatoryUpdateRoute: the dialog that stops the app until it is updated. It
 * can't be closed; its button opens the update's link (the argument's, else the app's store page).
 */
object MandatoryUpdateComposables {
    @JvmField
    val composable: @Composable (NavBackStackEntry) -> Unit = { entry ->
        val context = LocalContext.current
        val strings = LocalLocalization.current
        val args = entry.savedStateHandle.get<String>("argumentPlaceholder")?.let {
            // The argument arrives URL-encoded, so it is decoded as UTF-8 before Moshi parses it;
            // a missing argument or a null link falls back to the store page of this package.
            Moshi.Builder().build().adapter(MandatoryUpdateArgs::class.java).fromJson(URLDecoder.decode(it, "utf-8"))
        }
        val link = args?.updateLink ?: "market://details?id=" + context.packageName
        AlertDialog(
            onDismissRequest = {},
            emoji = "\uD83D\uDE80",
            title = localizedString(strings, "update.required.title"),
            message = localizedString(strings, "update.required.message"),
            confirmText = localizedString(strings, "update.button"),
            onConfirm = {
                try {
                    // FLAG_ACTIVITY_NEW_TASK lets the intent start even when LocalContext is not
                    // an activity.
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                } catch (error: ActivityNotFoundException) {
                    // With no app able to open the link, the error is only logged and the dialog
                    // stays up.
                    Timber.e(error)
                }
            },
            properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
        )
    }
}
