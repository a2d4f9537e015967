// Keeps the name that the app's Java code calls for Compose Material's CircularProgressIndicator(modifier, color, strokeWidth) (CircularProgressIndicator-aM-cp0Q), which Java can't call by its real name.
package widgets

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

object SpinnerComposables {
  /**
   * An indeterminate circular progress indicator with the caller's composer. Mask bits 1, 2 and 4
   * leave modifier, color and strokeWidth to the indicator's defaults.
   */
  @JvmStatic
  fun spinner(strokeWidth: Float, changed: Int, mask: Int, color: Long, composer: Composer, modifier: Modifier?) {
    val call: @Composable () -> Unit = {
      CircularProgressIndicator(
        if (mask and 1 != 0) Modifier else modifier!!,
        if (mask and 2 != 0) MaterialTheme.colors.primary else Color(color.toULong()),
        if (mask and 4 != 0) ProgressIndicatorDefaults.StrokeWidth else Dp(strokeWidth),
      )
    }
    // Only the force bit carries over: the other bits describe the indicator's own parameters.
    @Suppress("UNCHECKED_CAST")
    (call as (Composer, Int) -> Unit).invoke(composer, changed and 1)
  }
}
