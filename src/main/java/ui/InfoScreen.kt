@file:JvmName("InfoScreen")

package ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.AppButton
import app.ui.ScreenSurface
import app.ui.SettingsText
import app.ui.TopBar
import strings.StringResources

// A screen of information: its title and text, left by its back or its close.

/** [title] over [text]; [onBack] is the bar's back, [onClose] the close button. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun content(
    strings: StringResources,
    title: String,
    onBack: () -> Any?,
    onClose: () -> Any?,
    text: String,
    onThird: () -> Any?,
    onFourth: () -> Any?,
    onFifth: () -> Any?,
    onSixth: () -> Any?,
    onSeventh: () -> Any?,
) {
    ScreenSurface(Modifier.fillMaxSize()) {
        Column {
            TopBar(title, onBack = { onBack() })
            SettingsText(text, Modifier.padding(16.dp))
            AppButton(strings["close.button"], onClick = { onClose() }, modifier = Modifier.padding(16.dp))
        }
    }
}
