/*
 * Lets callers that are not composable draw a sheet body by handing over their composer and change
 * flags directly.
 */
package app.compose.bridge

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** A bottom sheet's body: its [content] in a full-width column clear of the navigation bar. */
object SheetContainer {
    @JvmStatic
    fun show(content: Function3<*, *, *, *>, composer: Composer, changed: Int) {
        // The cast is unchecked, so a Function3 with other parameter types fails only when the
        // column invokes it.
        @Suppress("UNCHECKED_CAST")
        val body = content as @Composable ColumnScope.() -> Unit
        val sheet: @Composable () -> Unit = { Column(Modifier.fillMaxWidth().navigationBarsPadding(), content = body) }
        // The sheet runs on the caller's composer, and only the lowest bit of changed is passed
        // on.
        @Suppress("UNCHECKED_CAST")
        (sheet as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }
}
