package app.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The app's shared sizes. */
object Dimens {
  val iconSize: Dp = 24.dp
  val tinySpacing: Dp = 4.dp
  val smallSpacing: Dp = 6.dp
  val mediumSpacing: Dp = 12.dp

  /** The space under the last item of a sheet, above the navigation bar. */
  val bottomPadding: Dp = 24.dp
  val bottomInset: Dp = 24.dp

  /** How far above a list's end its scroll position is kept, in dp, for Java callers. */
  @JvmField
  val scrollOffset: Float = 56f
}
