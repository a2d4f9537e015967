package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/** A text button, called with the caller's composer (ComposableDispatcher's kind 1). */
object AppTextButton {

    /** A text button with [content] that calls [onClick] while [enabled]. */
    @JvmStatic
    fun c(
        modifier: Modifier,
        onClick: () -> Any?,
        enabled: Boolean,
        flag: Boolean,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            @Suppress("UNCHECKED_CAST")
            TextButton({ onClick() }, modifier, enabled, content = content as @Composable RowScope.() -> Unit)
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }
}
