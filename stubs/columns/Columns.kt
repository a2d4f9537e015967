// Kept names for Compose foundation's Column pieces as the car list's composables call them: Arrangements.TOP = Arrangement.Top, ColumnPolicy.create = a column's measure policy.
package columns

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object Arrangements {
  @JvmField
  val TOP: Arrangement.Vertical = Arrangement.Top
}

object ColumnPolicy {
  /** Lays the children out one under another by [arrangement], each placed across by [alignment]. */
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun create(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer): MeasurePolicy =
    MeasurePolicy { measurables, constraints ->
      val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0)) }
      val width = (placeables.maxOfOrNull { it.width } ?: 0).coerceIn(constraints.minWidth, constraints.maxWidth)
      val heights = IntArray(placeables.size) { placeables[it].height }
      val height = heights.sum().coerceIn(constraints.minHeight, constraints.maxHeight)
      val positions = IntArray(placeables.size)
      with(arrangement) { arrange(height, heights, positions) }
      layout(width, height) {
        placeables.forEachIndexed { i, placeable ->
          placeable.placeRelative(alignment.align(placeable.width, width, layoutDirection), positions[i])
        }
      }
    }
}
