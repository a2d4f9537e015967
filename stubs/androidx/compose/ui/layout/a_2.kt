// Kept name for Compose UI's Modifier.layout (LayoutModifierKt) as the shrunk code calls it: b = layout with a compiled measure block.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.layout.layoutId

object a_2 {
  /** layoutId(id). */
  @JvmStatic
  fun c(modifier: Modifier, id: Any): Modifier = modifier.layoutId(id)

  /** layout(measure): [measure] is (MeasureScope, Measurable, Constraints) with the constraints boxed. */
  @JvmStatic
  fun b(modifier: Modifier, measure: Function3<*, *, *, *>): Modifier {
    @Suppress("UNCHECKED_CAST")
    val block = measure as (MeasureScope, Measurable, Constraints) -> MeasureResult
    return modifier.layout { measurable, constraints -> block(this, measurable, constraints) }
  }
}
