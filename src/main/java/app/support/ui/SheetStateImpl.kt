package app.support.ui

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.sync.Mutex
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.dp
import material.SheetValue

/**
 * The state of the app's bottom sheet ([BottomSheetState]): the value it rests at, its offset from
 * the top, the last fling's velocity, and the offsets it may rest at ([anchors]); [draggableState]
 * takes drags and [animationTarget] the value it moves to.
 * [positionalThreshold] and [velocityThreshold] say how far and how fast a drag must go to move
 * it; [confirmValueChange] may refuse a new value.
 */
class SheetStateImpl(
    initialValue: SheetValue,
    @JvmField val positionalThreshold: (Float) -> Any?,
    @JvmField val velocityThreshold: () -> Any?,
    @JvmField val animationSpec: AnimationSpec<Float>,
    @JvmField val confirmValueChange: (SheetValue) -> Boolean,
) {
    @JvmField
    val currentValueState = mutableStateOf(initialValue)

    @JvmField
    val offsetState = mutableStateOf(0f)

    @JvmField
    val lastVelocity = mutableFloatStateOf(0f)

    /** A drag moves the offset by its delta, within the anchors' offsets. */
    @JvmField
    val draggableState = DraggableState { delta ->
        val offsets = anchors.anchorMap.values
        offsetState.value = (offsetState.value + delta).coerceIn(offsets.min(), offsets.max())
    }

    /** The value the sheet is moving to while it moves, else null (DragAnimations moves it at once). */
    @JvmField
    val animationTarget = mutableStateOf<SheetValue?>(null)

    /** The offsets the sheet rests at: collapsed and expanded until the sheet is measured. */
    @JvmField
    val anchorsState = mutableStateOf(SheetAnchors(mapOf(SheetValue.Collapsed to 0f, SheetValue.Expanded to 0f)))

    @get:JvmName("anchorsValue")
    var anchors by anchorsState

    fun getAnchors() = anchors

    /** The value the sheet moves to while it moves, else the value it rests at. */
    val targetState = derivedStateOf { animationTarget.value ?: currentValueState.value }

    /** Held while a drag moves the sheet. */
    @JvmField
    val dragMutex = DragMutex()

    val offset get() = offsetState

    fun setDragTarget(value: SheetValue?) {
        animationTarget.value = value
    }

    fun setCurrentValue(value: SheetValue) {
        currentValueState.value = value
    }
}

/** The lock a drag holds. */
class DragMutex {
    @JvmField
    val mutex = Mutex()
}

/** The offset of each value the sheet may rest at. */
class SheetAnchors(@JvmField val anchorMap: Map<SheetValue, Float>) {
    val positions get() = anchorMap

    /** The offset of [value], NaN when the sheet may not rest there. */
    fun positionOf(value: SheetValue) = anchorMap[value] ?: Float.NaN

    override fun equals(other: Any?) = other is SheetAnchors && other.anchorMap == anchorMap

    override fun hashCode() = anchorMap.hashCode()
}

/** What the sheet's state derives (kind 1: the velocity a fling must pass; 2 and 3: whether it is collapsed, expanded). */
class SheetLambda(private val state: BottomSheetState, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        1 -> with(state.requireDensity()) { 125.dp.toPx() }
        2 -> state.isCollapsed
        else -> state.isExpanded
    }
}
