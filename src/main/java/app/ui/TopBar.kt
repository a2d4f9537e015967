/*
 * Draws a fixed-height top bar in one row: a back button or a small spacer, then the title, which
 * takes the width left over on a single line, then any trailing content at the end.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The height of a screen's top bar. */
val TopBarHeight: Dp = 56.dp

/**
 * A screen's top bar: a back button that calls [onBack], unless [showBackButton] is false, then
 * the [title], and [trailingContent] at its end.
 */
@Composable
fun TopBar(
  title: String,
  onBack: () -> Unit,
  modifier: Modifier = Modifier,
  showBackButton: Boolean = true,
  trailingContent: (@Composable () -> Unit)? = null,
) {
  // The colors come from the theme's composition local, so the back arrow's tint follows whatever
  // colors an enclosing provider sets.
  val colors = theme.ThemeLocals.LocalAppColors.current
  // The row fills the width at TopBarHeight with 4dp of side padding, and every child is centred
  // vertically.
  Row(
    modifier.fillMaxWidth().height(TopBarHeight).padding(horizontal = 4.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    if (showBackButton) {
      IconButton(onClick = onBack) {
        Icon(Icons.Filled.ArrowBack, contentDescription = "Back", tint = colors.text)
      }
    } else {
      // With no back button, this 20dp gap keeps the title off the bar's left edge.
      Spacer(Modifier.width(20.dp))
    }
    // weight(1f) gives the title all the width left after the button and the trailing content are
    // measured, so the trailing content stays at the end.
    Box(Modifier.weight(1f)) {
      // Long titles are cut to one line ending in an ellipsis, so the bar's height never grows.
      SettingsText(title, fontSize = 20.sp, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
    // A null trailingContent draws nothing.
    trailingContent?.invoke()
  }
}
