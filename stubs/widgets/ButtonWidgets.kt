// Keeps the name that the app's Java button calls for Compose Material's clickable Surface (Surface-LPr_se0), which Java can't call by its real name.
package widgets

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterialApi::class)
object ButtonWidgets {
  /** Surface(onClick, modifier, enabled, shape, color, contentColor, border, elevation, interactionSource, content) with the caller's composer. */
  @JvmStatic
  fun render(
    onClick: () -> Any?, modifier: Modifier, enabled: Boolean, shape: Shape, color: Long, contentColor: Long,
    border: BorderStroke?, elevation: Float, interactionSource: MutableInteractionSource, content: Function2<Composer, Int, Any?>,
    composer: Composer, changed: Int, changed1: Int,
  ) {
    @Suppress("UNCHECKED_CAST")
    val body = content as @Composable () -> Unit
    val call: @Composable () -> Unit = {
      Surface(
        { onClick() }, modifier, enabled, shape, Color(color.toULong()), Color(contentColor.toULong()), border, elevation.dp,
        interactionSource, body,
      )
    }
    // Only the force bit carries over: the other bits describe Surface's own parameters.
    @Suppress("UNCHECKED_CAST")
    (call as (Composer, Int) -> Unit).invoke(composer, changed and 1)
  }
}
