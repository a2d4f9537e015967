// Kept name for Compose foundation's DraggableKt as the app's Java composables call it: draggable with its defaults mask.
package gestures

import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import material.SheetSuspendLambda

object Draggables {
  /** Modifier.draggable; bit 5 of defaults leaves onDragStarted to draggable (it does nothing). */
  @JvmStatic
  fun draggable(
    modifier: Modifier, state: DraggableState, orientation: Orientation, enabled: Boolean,
    interactionSource: MutableInteractionSource?, startDragImmediately: Boolean, onDragStopped: SheetSuspendLambda,
    reverseDirection: Boolean, defaults: Int,
  ): Modifier = modifier.draggable(
    state = state,
    orientation = orientation,
    enabled = enabled,
    interactionSource = interactionSource,
    startDragImmediately = startDragImmediately,
    onDragStopped = { velocity -> onDragStopped.invoke(this, velocity) },
    reverseDirection = reverseDirection,
  )
}
