package app.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/** A labelled radio row, called with the caller's composer (ComposableDispatcher's kind 0). */
object RadioRow {

    /** The radio button, [selected] or not, and its [label]; a tap on the row calls [onClick] while [enabled]. */
    @JvmStatic
    fun a(
        selected: Boolean,
        label: String,
        onClick: () -> Any?,
        modifier: Modifier,
        enabled: Boolean,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            Row(
                modifier.selectable(selected, enabled = enabled, role = Role.RadioButton) { onClick() },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected, null, enabled = enabled)
                Text(label)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }
}
