/*
 * Pointer-input block that runs drag detection with four callbacks built from the same
 * DragDropState: a keyed start callback carrying query, end and cancel callbacks, and a drag
 * callback.
 */
package app.support.ui

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import app.callbacks.KeyedCallback
import app.handlers.TargetCallback

class FlowCollectLambda(
    val owner: DragDropState,
    val query: String,
) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(receiver: PointerInputScope) {
        val onStart = KeyedCallback(
            7,
            owner,
            query,
        )
        // End and cancel use one class, told apart only by the 0 or 1 given.
        val onEnd = DragFinishCallback(owner, 0)
        val onCancel = DragFinishCallback(owner, 1)
        val onDrag = TargetCallback(1, owner)

        receiver.detectDragGestures(
            onDragStart = onStart,
            onDragEnd = onEnd,
            onDragCancel = onCancel,
            onDrag = onDrag,
        )
    }
}
