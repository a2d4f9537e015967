package app.ratering

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import app.compose.bridge.DialogFactory
import app.navigation2.NavRouteCommand
import app.ui.locals.LocalLocalization
import kotlinx.coroutines.launch
import session.SessionKeys
import tormevan.app.RiderApp

/**
 * The content of welnoTiaGooglePlayRoute: after a good rating, the rider is asked to rate the app
 * in the store. Either answer closes the prompt, and the rider is not asked again; "rate" opens
 * the app's page in the store.
 */
object WelnoTiaGooglePlayComposables {
    @JvmField
    val composable: @Composable (NavBackStackEntry) -> Unit = {
        val context = LocalContext.current
        val component = (context.applicationContext as RiderApp).component
        val strings = LocalLocalization.current
        val scope = rememberCoroutineScope()
        val answer: (Boolean) -> Unit = { rate ->
            scope.launch {
                component.sessionStoreProvider.get().edit { it[SessionKeys.HAS_RATED_APP] = true }
                if (rate) {
                    val store = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
                    try {
                        context.startActivity(store.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    } catch (e: ActivityNotFoundException) {
                    }
                }
                component.navigatorProvider.get().navigate(NavRouteCommand("welnoTiaGooglePlayRoute", true))
            }
        }
        DialogFactory.simpleDialog2(
            title = strings["rate.app.title"],
            message = strings["rate.app.message"],
            positiveButtonText = strings["rate.app.rate"],
            negativeButtonText = strings["rate.app.later"],
            isCancelable = false,
            onConfirm = { answer(true) },
            onDismiss = { answer(false) },
        )
    }
}
