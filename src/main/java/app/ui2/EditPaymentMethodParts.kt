package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** An error under a form, in the theme's error colour. */
@Composable
fun ErrorMessage(text: String, modifier: Modifier = Modifier) {
    Text(text = text, modifier = modifier, color = MaterialTheme.colors.error, style = MaterialTheme.typography.body2)
}

/** The control that removes a saved card: it takes taps only while [isEnabled] and nothing is loading. */
@Composable
fun RemoveButtonContent(onClick: () -> Unit, isLoading: Boolean, isEnabled: Boolean) {
    Text(
        text = "Remove",
        color = MaterialTheme.colors.error.copy(alpha = LocalContentAlpha.current),
        textAlign = TextAlign.Center,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = isEnabled && !isLoading, onClick = onClick)
            .padding(vertical = 12.dp),
    )
}
