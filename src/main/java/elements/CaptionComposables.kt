package elements

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.sp
import app.ui.SettingsText

/** A caption with its link, called with the caller's composer (DialogActionHost's last kind). */
object CaptionComposables {

    /** [caption] in small type, then [link] as a text button that calls [onClick]. */
    @JvmStatic
    fun renderCaption(changed: Int, composer: Composer, onClick: () -> Any?, caption: String, link: String) {
        val body: @Composable () -> Unit = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                SettingsText(caption, fontSize = 12.sp)
                TextButton({ onClick() }) { SettingsText(link, fontSize = 12.sp) }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }
}
