package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** The app's loading button, called with the caller's composer. */
object LoadingButton {
    /** renderHeader (an icon and a text in a row), under the name the toggle's background content calls. */
    @JvmStatic
    fun g(
        icon: hg.e_2?, color: Long, text: String?, fontSize: Long, fontWeight: FontWeight?, lineHeight: Long,
        composer: Composer, changed: Int,
    ) = renderHeader(icon, color, text, fontSize, fontWeight, lineHeight, composer, changed)

    /**
     * A button with [content]; while [loading] it shows a progress indicator instead and takes no
     * click. The arguments between are those of the compiled call and keep their defaults.
     */
    @JvmStatic
    fun b(
        onClick: () -> Any?,
        modifier: Modifier,
        secondary: Boolean,
        shape: Any?,
        colors: Any?,
        elevation: Any?,
        border: Any?,
        contentPadding: PaddingValues,
        outlined: Boolean,
        small: Boolean,
        loading: Boolean,
        interactionSource: Any?,
        containerColor: Long,
        contentColor: Long,
        disabled: Boolean,
        icon: Int,
        content: Function3<*, *, *, *>,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            Button(onClick = { if (!loading) onClick() }, modifier = modifier, contentPadding = contentPadding) {
                if (loading) {
                    CircularProgressIndicator(strokeWidth = 2.dp)
                } else if (content is ComposableLambda) {
                    content.invoke(this, currentComposer, 0)
                } else {
                    @Suppress("UNCHECKED_CAST")
                    (content as @Composable RowScope.() -> Unit).invoke(this)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }
}
