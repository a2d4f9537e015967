/*
 * Draws a header row with an optional back arrow, followed by a bold title looked up in the given
 * string resources.
 */
package app.ui2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.SettingsText
import app.ui.systembars.rememberMappedString
import strings.StringResources

object HeaderComposables {
    /** A screen's header: back (when [showBack]) and the title. */
    @JvmStatic
    @Composable
    fun header(strings: StringResources, showBack: Boolean, onBack: () -> Any?) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // When showBack is false, no back control is drawn, so onBack is never called.
            if (showBack) {
                IconButton(onClick = { onBack() }) {
                    // The arrow's description comes from the same resources as the title, so it
                    // changes whenever they change.
                    Icon(Icons.Filled.ArrowBack, contentDescription = rememberMappedString(strings, "back.button"))
                }
            }
            // The key is always "title", so the text shown depends only on which resources are
            // passed in.
            SettingsText(rememberMappedString(strings, "title"), fontWeight = FontWeight.Bold)
        }
    }
}
