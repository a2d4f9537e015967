package common

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance

/** app.ui.systembars.SystemBarsColor, under the name this package's screens call. */
@Composable
fun SystemBarsColor(color: Color, darkIcons: Boolean = color.luminance() > 0.5f) =
  app.ui.systembars.SystemBarsColor(color, darkIcons)
