package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The screen's main action: the app's button with [text]. */
@Composable
fun PrimaryButton(onClick: () -> Unit, modifier: Modifier = Modifier, text: String) {
    AppButton(text = text, onClick = onClick, modifier = modifier)
}
