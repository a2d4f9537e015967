/*
 * Composes a tab's label as a single line of text, cut with an ellipsis when it does not fit and
 * bold while selected, by running a composable body with the composer and changed word it is
 * given.
 */
package app.support.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow

/** The title of a sheet's tab (BorderedBox): its [label] on one line, bold while [selected]. */
class TabTitle(
    private val selected: Boolean,
    private val label: String,
    checked: Boolean,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Text(
                label,
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
        // Calling the body with the caller's composer composes the text inside the caller's group.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
