package app.ui2

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import app.navigation2.Navigator
import app.ui.SettingsText
import nav.BackNavigation

/** A route's navigation bar, called with the caller's composer (MultiArgsInvoker's other kinds). */
object NavigationComposables {

    /**
     * A back button that sends [navigator] back, beside the route of [entry]. The second navigator
     * and [index] are the compiled call's other arguments, which this bar does not show.
     */
    @JvmStatic
    fun NavigationContent(
        modifier: Modifier,
        navigator: Navigator,
        resultNavigator: Navigator?,
        entry: NavBackStackEntry,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            Row(modifier, verticalAlignment = Alignment.CenterVertically) {
                TextButton({ navigator.navigate(BackNavigation) }) { SettingsText("←") }
                SettingsText(entry.destination.route.orEmpty())
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }
}
