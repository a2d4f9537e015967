package app.ui

import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The background of a whole screen, in [color], whose content is drawn in the theme's text colour. */
@Composable
fun ScreenSurface(
  modifier: Modifier = Modifier,
  color: Color = theme.ThemeLocals.LocalAppColors.current.surface,
  content: @Composable () -> Unit,
) {
  Surface(modifier, color = color, contentColor = theme.ThemeLocals.LocalAppColors.current.text, content = content)
}

/** Keeps a screen's content clear of the status and navigation bars that it is drawn behind. */
fun Modifier.screenInsets(): Modifier = this.systemBarsPadding()
