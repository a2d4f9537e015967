package app.support.ui

import androidx.compose.runtime.Composable
import app.ui.TopBar

/** The header of a form screen: its top bar, with a back button, the title and [trailingContent]. */
@Composable
fun ProfileHeader(title: String, onBack: () -> Unit, trailingContent: (@Composable () -> Unit)? = null) =
  TopBar(title, onBack, trailingContent = trailingContent)
