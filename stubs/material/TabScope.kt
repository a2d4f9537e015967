// Keeps the name that the app's Java code calls for Compose Material's TabRowDefaults.Indicator (Indicator-9IZ8Weo), which Java can't call by its real name.
package material

import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object TabScope {
  /** TabRowDefaults.Indicator(modifier, height, color); bit 1 of [defaults] leaves the height to its default. */
  @JvmStatic
  fun Indicator(height: Float, changed: Int, defaults: Int, color: Long, composer: Composer, modifier: Modifier) {
    val call: @Composable () -> Unit = {
      TabRowDefaults.Indicator(
        modifier, if (defaults and 2 != 0) TabRowDefaults.IndicatorHeight else height.dp, Color(color.toULong()),
      )
    }
    @Suppress("UNCHECKED_CAST")
    (call as (Composer, Int) -> Unit).invoke(composer, changed and 1)
  }
}
