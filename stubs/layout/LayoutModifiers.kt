// Kept name for Compose UI's layout functions as the app's Java composables call them: onSizeChanged and SubcomposeLayout.
package layout

import L0.call
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize

object LayoutModifiers {
  /** Modifier.onSizeChanged: [onSizeChanged] gets the boxed IntSize. */
  @JvmStatic
  fun onSizeChanged(modifier: Modifier, onSizeChanged: Function1<Any?, Any?>): Modifier =
    modifier.onSizeChanged { size: IntSize -> onSizeChanged(size) }

  /** SubcomposeLayout(modifier, measurePolicy); bit 0 of defaults leaves the modifier out. */
  @JvmStatic
  fun SubcomposeLayout(modifier: Modifier?, measurePolicy: Function2<Any?, Any?, Any?>, composer: runtime.WrappedComposer, changed: Int, defaults: Int) {
    val policy: SubcomposeMeasureScope.(Constraints) -> MeasureResult = { constraints -> measurePolicy(this, constraints) as MeasureResult }
    composer.composer.call { SubcomposeLayout(if (defaults and 1 != 0) Modifier else modifier!!, policy) }
  }
}
