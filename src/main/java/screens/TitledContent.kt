/*
 * Gives Java callers a bold title over content in a full-width column, 8 dp apart.
 */
package screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.SettingsText

object TitledContent {
    /** [title] over [content] (a composable lambda). */
    @JvmStatic
    @Composable
    fun render(title: String = "", content: Function2<Any?, Any?, Any?>) {
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            SettingsText(title, fontWeight = FontWeight.Bold)
            // content is taken as a plain Function2 and called with the current composer and
            // changed flags 0, and with the default title an empty SettingsText still sits above
            // it.
            content(currentComposer, 0)
        }
    }
}
