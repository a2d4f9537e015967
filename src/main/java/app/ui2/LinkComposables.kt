/*
 * Draws a full-width, underlined text row that acts as a link.
 */
package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.ui.SettingsText
import strings.StringResources

/**
 * Being an object, it lets Java callers reach linkRow as a static method through JvmStatic.
 */
object LinkComposables {
    /** A link's row: [text], underlined; tapping it (while [enabled]) runs [onClick]. */
    @JvmStatic
    @Composable
    fun linkRow(strings: StringResources, text: String, onClick: () -> Any?, enabled: Boolean) {
        // Because clickable comes before padding, the 8 dp above and below the text can be tapped
        // too; a disabled row ignores taps and turns gray.
        SettingsText(
            text,
            Modifier.fillMaxWidth().clickable(enabled) { onClick() }.padding(vertical = 8.dp),
            color = if (enabled) Color.Blue else Color.Gray,
            textDecoration = TextDecoration.Underline,
        )
    }
}
