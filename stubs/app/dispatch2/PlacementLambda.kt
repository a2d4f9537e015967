// Kept names for the small lambdas of the copied library code that the merged three-argument lambda makes: a placement, a selection handle's measured callback, the composed modifier of the handle, a layer's rotation from a state, and the redirect sheet's back.
package app.dispatch2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.IntSize
import redirect.RedirectViewModel
import selection.HandleState

/** Places [placeable] ([kind] 0: at the start). */
class PlacementLambda(private val placeable: Placeable, private val kind: Int) : (Placeable.PlacementScope) -> Unit {
  override fun invoke(scope: Placeable.PlacementScope) = with(scope) {
    placeable.placeRelative(0, 0)
  }
}

/**
 * [kind] 2: the handle ([first], a HandleState) points at the middle of the bottom of its measured
 * place ([second] holds the size); [kind] 27: the redirect sheet's back ([first], its view model)
 * handles the waiting action.
 */
class MultiLambda(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?) -> Any?, () -> Any? {
  override fun invoke(coordinates: Any?): Any? {
    if (kind == 2) {
      val size = (second as State<*>).value as IntSize
      val origin = (coordinates as LayoutCoordinates).positionInRoot()
      (first as HandleState).position.value = origin + Offset(size.width / 2f, size.height.toFloat())
    }
    return Unit
  }

  override fun invoke(): Any? {
    if (kind == 27) (first as RedirectViewModel).handlePending()
    return Unit
  }
}

/** The handle's composed modifier: its place to [onPositioned], its size to [onSize]. */
class ModifierHooks(private val onPositioned: (Any?) -> Any?, private val onSize: (Any?) -> Any?) : (Modifier, Composer, Int) -> Modifier {
  override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
    modifier.onSizeChanged { onSize(it) }.onGloballyPositioned { onPositioned(it) }
}

/** A layer's block: [kind] 4 turns it by the state's angle. */
class StateLambda(private val state: State<*>, private val kind: Int) : (GraphicsLayerScope) -> Unit {
  override fun invoke(layer: GraphicsLayerScope) {
    if (kind == 4) layer.rotationZ = (state.value as Number).toFloat()
  }
}
