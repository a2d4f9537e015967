/*
 * Draws a bold title over its subtitle in a full-width column that takes taps, inside a
 * composition the caller is already running, by calling the composable body directly with the
 * caller's composer.
 */
package bridge

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.SettingsText

/** A title over its subtitle, called with the caller's composer (DialogActionHost's kind 1). */
object TitleComposables {

    /** The title in bold over [subtitle]; a tap calls [onClick]. */
    @JvmStatic
    fun renderTitle(changed: Int, composer: Composer, onClick: () -> Any?, title: String, subtitle: String) {
        val body: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth().clickable { onClick() }.padding(16.dp)) {
                // The title is 20 sp and bold, and the subtitle sits 4 dp below it.
                SettingsText(title, fontSize = 20.sp, fontWeight = FontWeight.Bold)
                SettingsText(subtitle, Modifier.padding(top = 4.dp))
            }
        }
        // The body is called as a plain function with the caller's composer, so it joins the
        // caller's composition; only bit 0 of changed is passed on, so 3 becomes 1 and 2 becomes
        // 0.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }
}
