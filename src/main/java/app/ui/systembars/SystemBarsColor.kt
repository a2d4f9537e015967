package app.ui.systembars

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance

/**
 * Draws the status and navigation bars in [color], with dark icons when [darkIcons]; by default
 * the icons are dark on a light colour.
 */
@Composable
fun SystemBarsColor(color: Color, darkIcons: Boolean = color.luminance() > 0.5f) {
  SystemBarsKt.SetSystemBarsColor(color.value.toLong(), darkIcons, true, null, currentComposer, 0, 12)
}

/** Gives the navigation bar the app's standard look: a light, slightly translucent bar with dark icons. */
@Composable
fun ApplySystemBars() {
  SystemBarsKt.PreviewStatusBarDark(currentComposer, 0)
}

/** Draws the system bars in [color] (a Color's packed value), with dark icons when [darkIcons]. */
@Composable
fun SetSystemBarsColor(color: Long, darkIcons: Boolean) {
  SystemBarsKt.SetSystemBarsColor(color, darkIcons, true, null, currentComposer, 0, 12)
}
