package app.ui.systembars

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** Draws the status bar in color (a packed colour), with dark icons when darkIcons. */
@Composable
fun SetStatusBarColor(color: Long, darkIcons: Boolean) {
  SystemBarsKt.SetStatusBarColor(color, darkIcons, null, currentComposer, 0, 4)
}
