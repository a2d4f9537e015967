// Stands in for Compose material's drag-stopped callback of its bottom sheet (a suspend lambda the compiled code builds as SheetSuspendLambda(state, completion, arity)): the sheet settles on an anchor.
package material

import app.support.ui.SheetStateImpl
import app.ui.DragAnimations
import kotlin.coroutines.Continuation
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope

class SheetSuspendLambda(private val state: SheetStateImpl, completion: Continuation<*>?, arity: Int) {
  /**
   * A fling faster than the state's velocity threshold goes on to the next anchor in its direction
   * (down: the larger offset); a slower one settles on the nearest anchor.
   */
  suspend fun invoke(scope: CoroutineScope, velocity: Float) {
    val anchors = state.anchors.anchorMap
    val offset = state.offsetState.value
    val threshold = state.velocityThreshold() as Float
    val target = if (abs(velocity) >= threshold) {
      val ahead = anchors.filter { if (velocity > 0) it.value >= offset else it.value <= offset }
      (if (velocity > 0) ahead.minByOrNull { it.value } else ahead.maxByOrNull { it.value })?.key
    } else {
      null
    } ?: anchors.minByOrNull { abs(it.value - offset) }?.key ?: return
    DragAnimations.animateTo(state, target, velocity)
  }
}
