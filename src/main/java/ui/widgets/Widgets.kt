package ui.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation2.EventBus
import app.navigation2.MessageHost
import app.ui.SettingsText

/** A list's row: its [text], then [trailing]; a tap does [onClick]. */
@Composable
fun ListRow(text: String, onClick: () -> Unit, trailing: @Composable () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 24.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SettingsText(text, modifier = Modifier.weight(1f), fontSize = 16.sp)
        trailing()
    }
}

/** The app's primary button, under the name the merged screens call it. */
@Composable
fun PrimaryButton(onClick: () -> Unit, modifier: Modifier = Modifier, text: String) =
    app.ui.PrimaryButton(onClick, modifier, text)

/** The shadow under a screen's bar while its content is scrolled down ([visible]). */
@Composable
fun ScrollShadow(visible: Boolean) {
    if (visible) {
        Box(Modifier.fillMaxWidth().height(4.dp).background(Brush.verticalGradient(listOf(Color(0x22000000), Color.Transparent))))
    }
}

/** Shows the messages posted on [messages], the app's message bus. */
@Composable
fun MessageEffect(messages: EventBus) = MessageHost(messages)
