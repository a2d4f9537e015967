package g7

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.SettingsText

/** The request sheet's info row (the payment method), called with the caller's composer. */
object PaymentInfoRow {
    /** [title] over [subtitle] ([imageUrl] is the method's logo, which the image stand-in does not load); a click calls [onClick]. */
    @JvmStatic
    fun a(modifier: Modifier, title: String, subtitle: String, imageUrl: String, onClick: () -> Any?, selected: Boolean, composer: Composer, changed: Int, defaults: Int) {
        val content: @Composable () -> Unit = {
            Column(modifier.clickable { onClick() }.padding(horizontal = 24.dp, vertical = 8.dp)) {
                SettingsText(title, fontWeight = FontWeight.Medium)
                if (subtitle.isNotEmpty()) SettingsText(subtitle)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }
}
