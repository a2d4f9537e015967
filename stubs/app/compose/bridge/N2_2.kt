// Keeps the name under which the app calls Compose Material's CircularProgressIndicator (androidx.compose.material.ProgressIndicatorKt).
package app.compose.bridge

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

object N2_2 {
  /** An indeterminate CircularProgressIndicator; [backgroundColor] is a packed colour. */
  @Composable
  fun a(modifier: Modifier, color: Color, strokeWidth: Dp, backgroundColor: Long) =
    CircularProgressIndicator(modifier, color, strokeWidth, Color(backgroundColor.toULong()))
}
