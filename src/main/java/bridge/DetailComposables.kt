package bridge

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.SettingsText

/** A detail's row, called with the caller's composer (DialogActionHost's kind 4). */
object DetailComposables {

    /** [label] and its [value] side by side; a tap calls [onClick]. */
    @JvmStatic
    fun renderDetail(changed: Int, composer: Composer, onClick: () -> Any?, label: String, value: String) {
        val body: @Composable () -> Unit = {
            Row(Modifier.fillMaxWidth().clickable { onClick() }.padding(16.dp, 12.dp)) {
                SettingsText(label, Modifier.weight(1f))
                SettingsText(value)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }
}
