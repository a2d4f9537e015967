/*
 * Builds the button's inner row and composes it in the caller's composition: invoke wraps a
 * composable body and calls it with the composer and changed flags it was handed. The row keeps
 * the material button's minimum size and content padding, and shows either a small spinner or the
 * given content, never both.
 */
package app.support.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The content of the toolkit's button (kind 1, StyledButton through CompositionLocalHost): its row,
 * centred, holding the button's content, or a progress indicator in [color] while [busy] (the flag
 * under which the button ignores clicks).
 */
class CompositionContent(
    showIcon: Boolean,
    indicator: Shape?,
    inverted: Boolean,
    private val busy: Boolean,
    private val color: Long,
    private val content: ComposableLambda?,
    kind: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The body reads busy, color and content from this object's fields, so each call shows the
        // values this object was built with.
        val body: @Composable () -> Unit = {
            Row(
                Modifier.defaultMinSize(ButtonDefaults.MinWidth, ButtonDefaults.MinHeight)
                    .padding(ButtonDefaults.ContentPadding),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // busy wins over content: while it is set, the content is not composed at all. A
                // null content with busy false leaves the row empty but still at the minimum size.
                if (busy) {
                    // color holds a colour's bits as a Long, and Color(ULong) rebuilds the colour
                    // from them. The 20 dp spinner with a 2 dp stroke fits within the button's
                    // minimum height.
                    CircularProgressIndicator(Modifier.size(20.dp), color = Color(color.toULong()), strokeWidth = 2.dp)
                } else if (content != null) {
                    // content is called as a row-scoped composable, so it runs with the Row's
                    // RowScope as its receiver.
                    @Suppress("UNCHECKED_CAST")
                    (content as @Composable RowScope.() -> Unit)()
                }
            }
        }
        // Calling the body with the caller's composer and changed flags composes it in place,
        // within the caller's group.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
