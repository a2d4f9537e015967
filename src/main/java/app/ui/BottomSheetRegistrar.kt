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

    /**
     * Whether the content is a composable of the sheet's column and the entry; a lambda that
     * Compose's runtime wraps tells by the block it holds.
     */
    private fun takesSheetScope(content: Any): Boolean {
        // The app's own composable lambdas of sheets are those of the column and the entry.
        if (content is composable.ComposableLambda) return true
        val function = if (content is ComposableLambda) {
            content.javaClass.getDeclaredField("_block").apply { isAccessible = true }.get(content)
        } else {
            content
        }
        return function is Function4<*, *, *, *, *>
    }

    private fun showSheet(scope: ColumnScope, content: Any, entry: NavBackStackEntry, composer: Composer) {
        if (takesSheetScope(content)) {
            NavRouteRegistrar.invokeContent(content, scope, entry, composer)
        } else {
            NavRouteRegistrar.invokeContent(content, entry, composer)
        }
    }
}
