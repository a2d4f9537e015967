package app.navigation

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Dp
import kotlin.math.roundToInt

/**
 * The rows of a list that the rider reorders by dragging a row's handle: a row dragged by whole
 * rows of [rowHeight] moves that many places, through [onMove] (the row's key, and how many places
 * down; negative is up).
 */
class ReorderableRows(val rowHeight: Dp, val onMove: (key: String, by: Int) -> Unit)

/** Makes this the handle that drags the row [key] of [rows]. */
fun Modifier.dragHandle(rows: ReorderableRows, key: String): Modifier = pointerInput(rows, key) {
    var dragged = 0f
    detectVerticalDragGestures(
        onDragStart = { dragged = 0f },
        onDragEnd = {
            val by = (dragged / rows.rowHeight.toPx()).roundToInt()
            if (by != 0) rows.onMove(key, by)
        },
    ) { _, amount -> dragged += amount }
}
