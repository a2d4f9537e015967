package app.ui.systembars

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color

/** Draws the status bar in color, with dark icons when darkIcons. */
@Composable
fun StatusBarColor(color: Color, darkIcons: Boolean) {
  SetStatusBarColor(color.value.toLong(), darkIcons)
}

/** Gives the navigation bar the app's standard look: a light bar with dark icons. */
@Composable
fun PreviewStatusBarDark() {
  SystemBarsKt.PreviewStatusBarDark(currentComposer, 0)
}
