/*
 * Draws a bold title over a message in a full-width column that calls onClick when tapped. The
 * clickable modifier comes before the 24dp padding, so the padding is part of the tap area.
 */
package elements

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.SettingsText

/** A message with its title, called with the caller's composer (DialogActionHost's kind 2). */
object MessageComposables {

    /** [title] in bold over [message]; a tap calls [onClick]. */
    @JvmStatic
    fun renderMessage(changed: Int, composer: Composer, onClick: () -> Any?, title: String, message: String) {
        val body: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth().clickable { onClick() }.padding(24.dp)) {
                SettingsText(title, fontWeight = FontWeight.Bold)
                // The 8dp top padding is the gap between title and message.
                SettingsText(message, Modifier.padding(top = 8.dp))
            }
        }
        // The body lambda runs directly with the caller's composer, and changed and 1 keeps only
        // the lowest bit: 7 becomes 1, and 6 becomes 0.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }
}
