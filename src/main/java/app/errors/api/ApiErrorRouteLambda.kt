package app.errors.api

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import app.compose.bridge.DialogFactory
import app.navigation.routes.NavigationResultKey
import app.navigation2.NavRouteCommand
import app.navigation2.NavigationResult
import app.results.ScreenResult
import app.ui.locals.LocalLocalization
import com.squareup.moshi.Moshi
import helpers.ApiErrorDialogs
import tormevan.app.RiderApp
import tormevan.core.ui.screens.apierror.DialogArgs
import java.net.URLDecoder

/**
 * The content of apiErrorRoute: the dialog of the route's DialogArgs. A button closes it and hands
 * its result code back, as DialogArgs tells.
 */
class ApiErrorRouteLambda : (NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(entry: NavBackStackEntry, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            val args = remember(entry) { argsOf(entry) }
            val navigator = (LocalContext.current.applicationContext as RiderApp).component.navigatorProvider.get()
            ApiErrorDialogs.ApiErrorDialog(args, LocalLocalization.current, { code -> navigator.navigate(closing(args, code)) })
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }

    private companion object {
        val moshi: Moshi = Moshi.Builder().build()

        /** The route's argument, URL-decoded once more, as JSON. */
        fun argsOf(entry: NavBackStackEntry): DialogArgs {
            val encoded = entry.savedStateHandle.get<String>("argumentPlaceholder")!!
            return moshi.adapter(DialogArgs::class.java).fromJson(URLDecoder.decode(encoded, "utf-8"))!!
        }

        /**
         * Closes the dialog back to the return route, or to the entry it was opened from, and
         * hands [code], where there is one, to the entry that shows next.
         */
        fun closing(args: DialogArgs, code: String?): NavRouteCommand {
            val returnRoute = args.returnRoute
            return NavRouteCommand(
                returnRoute ?: DialogFactory.ROUTE,
                inclusive = returnRoute == null || args.returnRouteInclusive,
                result = code?.let { NavigationResult(NavigationResultKey.ApiErrorNavigationResult.name, null, ScreenResult(it)) },
            )
        }
    }
}
