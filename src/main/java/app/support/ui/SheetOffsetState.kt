package app.support.ui

import androidx.compose.runtime.State

/**
 * A sheet dragged between [minOffset] and [maxOffset]: the drag's own offset, the offset kept
 * within the range, and how far the drag went past it (app.rent.ActionHandler, kind 6, moves them).
 */
class SheetOffsetState(
    @JvmField val minOffset: Float,
    @JvmField val maxOffset: Float,
    /** The sheet's content. */
    @JvmField val contentState: State<ComposeBase?>,
) {
    @JvmField
    val dragOffset: L0.b0_2 = L0.b0_2(minOffset)

    @JvmField
    val clampedOffset: L0.b0_2 = L0.b0_2(minOffset)

    @JvmField
    val overscroll: L0.b0_2 = L0.b0_2(0f)
}
