package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.dialog
import androidx.compose.ui.window.DialogProperties

/**
 * Puts the app's bottom-sheet routes into a navigation graph: each shows its content in a sheet
 * at the bottom of the screen, over the screen below it.
 */
object BottomSheetRegistrar {
    /**
     * A sheet route; its content is a composable of the sheet's column and the entry (a lambda
     * that Compose's runtime wraps is one), or of the entry alone.
     */
    @JvmStatic
    fun bottomSheet(builder: NavGraphBuilder, route: String, content: Any) {
        builder.dialog(route, dialogProperties = DialogProperties(usePlatformDefaultWidth = false)) { entry ->
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
                Column(Modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))) {
                    showSheet(this, content, entry, currentComposer)
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun showSheet(scope: ColumnScope, content: Any, entry: NavBackStackEntry, composer: Composer) {
        if (content is Function4<*, *, *, *, *> || content is ComposableLambda) {
            NavRouteRegistrar.invokeContent(content, scope, entry, composer)
        } else {
            (content as Function3<NavBackStackEntry, Composer, Int, Any?>).invoke(entry, composer, 0)
        }
    }
}
