// Kept names for Compose UI's size and layout pieces as the car list's composables call them: SizeObserver = onSizeChanged, LayoutHelpers.materializerOf = the node's modifier set from the composer.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.IntSize

/** A modifier that hands each new size of its layout to [onMeasured]. */
@Suppress("UNCHECKED_CAST")
fun SizeObserver(onMeasured: Function1<*, *>): Modifier =
  Modifier.onSizeChanged { (onMeasured as (IntSize) -> Any?).invoke(it) }

object LayoutHelpers {
  /** Sets [modifier], resolved by the composer, on the node being emitted. */
  @JvmStatic
  fun materializerOf(modifier: Modifier): (SkippableUpdater<Any?>, Composer, Int) -> Unit = { _, composer, _ ->
    composer.apply(composer.materialize(modifier), ComposeUiNode.SetModifier as Any.(Modifier) -> Unit)
  }
}
