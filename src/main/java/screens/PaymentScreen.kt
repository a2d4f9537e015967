/*
 * Draws a payment screen's frame for Java callers: a header row with a back button and the title
 * of the given ScreenContent, with the caller's content below it in one column.
 */
package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.ui.SettingsText
import app.ui.anchored.ScreenContent
import lambdas.ComposableLambda

object PaymentScreen {
    /** A payment screen: back and the screen's title, over [content]. */
    @JvmStatic
    @Composable
    fun show(onBack: () -> Any?, modifier: Modifier, screen: ScreenContent, content: ComposableLambda) {
        Column(modifier) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The back icon has no content description, and a tap calls onBack and drops its
                // result.
                IconButton(onClick = { onBack() }) { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
                SettingsText(screen.title, fontWeight = FontWeight.Bold)
            }
            // content runs as a raw composable lambda with the current composer and changed flags
            // 0.
            content(currentComposer, 0)
        }
    }
}
