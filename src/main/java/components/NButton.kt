package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** app.ui.AppButton, under the name the subscription screen calls. */
@Composable
fun NButton(onClick: () -> Unit, modifier: Modifier = Modifier, text: String, enabled: Boolean = true) =
  app.ui.AppButton(text = text, onClick = onClick, modifier = modifier, enabled = enabled)
