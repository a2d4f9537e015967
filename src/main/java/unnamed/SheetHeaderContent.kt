/*
 * Lays out the sheet's bold title above a full-width button in a padded column, and invoke passes
 * only the lowest bit of changed on to that content.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.AppButton
import app.ui.SettingsText
import strings.StringResources

/** The subscriptions sheet's surface content (SubscriptionScreens.SubscriptionSheetSurface): its [title] and a button of [text]. */
class SheetHeaderContent(
    private val title: String,
    private val strings: StringResources,
    private val onClick: () -> Any?,
    private val text: String,
    private val enabled: Boolean,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth().padding(24.dp)) {
                SettingsText(title, fontWeight = FontWeight.Bold)
                // Whether the button can be tapped is fixed by enabled when this object is built,
                // and a tap runs onClick and drops its result.
                AppButton(text, { onClick() }, Modifier.fillMaxWidth(), enabled = enabled)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }
}
