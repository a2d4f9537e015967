package ui.components

import androidx.compose.runtime.Composable

/** app.ui.TopBar, under the name the ride menu calls. */
@Composable
fun TopBar(title: String, onBack: () -> Unit) = app.ui.TopBar(title, onBack)
