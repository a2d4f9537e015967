package app.support.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset

/**
 * The state of a list whose rows the rider reorders by dragging (FlowCollectLambda's gestures): the
 * row being dragged and how far it has moved. A drag that ends hands both to [onMove]; a cancelled
 * one moves nothing.
 */
class DragDropState(private val onMove: (key: String, offset: Offset) -> Unit) {
    var draggedKey: String? by mutableStateOf(null)
        private set

    var dragOffset: Offset by mutableStateOf(Offset.Zero)
        private set

    fun onDragStart(key: String) {
        draggedKey = key
        dragOffset = Offset.Zero
    }

    fun onDrag(amount: Offset) {
        dragOffset += amount
    }

    fun onDragEnd() {
        draggedKey?.let { onMove(it, dragOffset) }
        onDragCancel()
    }

    fun onDragCancel() {
        draggedKey = null
        dragOffset = Offset.Zero
    }
}

/** The end (kind 0) or the cancel (kind 1) of a drag on [owner]. */
class DragFinishCallback(private val owner: DragDropState, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 0) owner.onDragEnd() else owner.onDragCancel()
    }
}
