package app.ui

import androidx.navigation.NavController
import androidx.navigation.NavOptions

/** Fills a text of the app's texts with its values, in the order of the text's %1$s, %2$s ... */
object ShareTextFormatter {
    @JvmStatic
    fun format(text: String, vararg values: Any?): String = String.format(text, *values)

    /** Opens the route of [destination] (a route's arguments) with [options], as a taxi booking asks. */
    @JvmStatic
    fun shareText(navController: NavController, destination: Any, options: NavOptions?) =
        NavigationExt.navigate(navController, destination, options)
}
