package app.callbacks

import androidx.compose.ui.geometry.Offset
import app.support.ui.DragDropState

/** A callback that hands [key] to [owner]: kind 7 starts dragging the row of that key (a DragDropState). */
class KeyedCallback(private val kind: Int, private val owner: Any?, private val key: Any?) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        check(kind == 7) { "no case $kind" }
        (owner as DragDropState).onDragStart(key as String)
    }
}
