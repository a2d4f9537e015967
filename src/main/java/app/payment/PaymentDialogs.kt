/*
 * Gives the payment dialogs two things: the app's navigator, and their back stack entry's route
 * argument decoded from JSON.
 */
package app.payment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import app.navigation2.Navigator
import com.squareup.moshi.Moshi
import tormevan.app.RiderApp
import java.net.URLDecoder

/** The app's navigator, from the composition's application. */
@Composable
internal fun rememberNavigator(): Navigator {
    // This cast throws if the application is not a RiderApp.
    val component = (LocalContext.current.applicationContext as RiderApp).component
    // Keyed on the component, so the provider is asked once, not on each recomposition.
    return remember(component) { component.navigatorProvider.get() }
}

/** The route argument of entry, read as type. */
@Composable
internal fun <T> rememberRouteArgs(entry: NavBackStackEntry, type: Class<T>): T = remember(entry) {
    // A missing argument throws here. The decode reverses the extra '%' and '+' escaping that
    // RouteArguments.fill adds.
    val encoded = entry.savedStateHandle.get<String>("argumentPlaceholder") ?: throw Throwable("argumentPlaceholder not set")
    // Moshi returns null when the JSON is the literal null, and the !! then throws.
    Moshi.Builder().build().adapter(type).fromJson(URLDecoder.decode(encoded, "utf-8"))!!
}
