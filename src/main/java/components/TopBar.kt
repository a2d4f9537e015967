package components

import androidx.compose.runtime.Composable

/** app.ui.TopBar, under the name the payment methods screen calls. */
@Composable
fun TopBar(title: String, onBack: () -> Unit, showBackButton: Boolean = true) =
  app.ui.TopBar(title, onBack, showBackButton = showBackButton)
