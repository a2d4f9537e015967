package app.support.ui

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import kotlin.math.abs

/**
 * The state of a control dragged between anchors (a number picker's): the value it rests on, its
 * anchors and its offset, and the drags that move it, one at a time. Compose foundation's
 * anchored-drag state, as the toolkit's copy of it (SliderValueProvider, its continuations) reads
 * it. A drag that ends near an anchor settles on that anchor's value when [confirmValueChange]
 * allows it.
 */
class AnchorDragState(
    initialValue: Any?,
    private val positionalThreshold: (totalDistance: Float) -> Float,
    private val velocityThreshold: () -> Float,
    @JvmField val confirmValueChange: (Any?) -> Boolean = { true },
) {
    private val dragMutex = MutatorMutex()

    /** The value the control rests on. */
    @JvmField
    val currentValueState = mutableStateOf(initialValue)

    /** The offset in pixels; NaN until the anchors are first set. */
    @JvmField
    val offsetState = mutableFloatStateOf(Float.NaN)

    /** The value a drag to a value is heading for, while it runs. */
    @JvmField
    val dragTargetState = mutableStateOf<Any?>(null)

    /** A value asked for before the anchors held it, applied once they do. */
    @JvmField
    val pendingValueState = mutableStateOf<Any?>(null)

    private val anchorsState = mutableStateOf(AnchorMap(emptyMap()))

    /** The value the control would settle on now, thresholds considered. */
    @JvmField
    val targetValueState: State<Any?> = derivedStateOf(SliderValueProvider(this, 0)::invoke)

    /** The anchor's value nearest to the offset in its direction. */
    @JvmField
    val closestValueState: State<Any?> = derivedStateOf(SliderValueProvider(this, 1)::invoke)

    /** How far the control has moved from its current anchor to its target, from 0 to 1. */
    @JvmField
    val progressState: State<Any?> = derivedStateOf(SliderValueProvider(this, 2)::invoke)

    val anchors: AnchorMap get() = anchorsState.value

    /** The offset; fails while the anchors are not set. */
    fun requireOffset(): Float {
        val offset = offsetState.floatValue
        check(!offset.isNaN()) { "The offset was read before it was set: set the anchors first." }
        return offset
    }

    /** Sets the anchors, and moves the offset to the anchor of the current (or pending) value. */
    fun updateAnchors(newAnchors: AnchorMap) {
        anchorsState.value = newAnchors
        val value = pendingValueState.value ?: currentValueState.value
        val position = newAnchors.positionOf(value)
        if (!position.isNaN()) {
            currentValueState.value = value
            pendingValueState.value = null
            offsetState.floatValue = position
        } else if (offsetState.floatValue.isNaN()) {
            pendingValueState.value = value
        }
    }

    /** Moves the offset by [delta] within the anchors; returns the distance moved. */
    fun dispatchRawDelta(delta: Float): Float {
        val current = if (offsetState.floatValue.isNaN()) 0f else offsetState.floatValue
        val moved = (current + delta).coerceIn(anchors.minPosition(), anchors.maxPosition())
        offsetState.floatValue = moved
        return moved - current
    }

    /**
     * The value the control settles on from [offset] moving at [velocity]: the next anchor once the
     * drag passes the positional threshold or moves faster than the velocity threshold, else the
     * current value.
     */
    fun computeTarget(offset: Float, velocity: Float, currentValue: Any?): Any? {
        val currentPosition = anchors.positionOf(currentValue)
        if (currentPosition == offset || currentPosition.isNaN()) return currentValue
        val upwards = currentPosition < offset
        val next = anchors.closestAnchor(offset, upwards) ?: return currentValue
        if (if (upwards) velocity >= velocityThreshold() else velocity <= -velocityThreshold()) return next
        val threshold = abs(positionalThreshold(abs(anchors.positionOf(next) - currentPosition)))
        val passed = if (upwards) offset >= currentPosition + threshold else offset <= currentPosition - threshold
        return if (passed) next else currentValue
    }

    /** Runs [block] as the one drag of this state, then settles on the anchor the offset reached. */
    suspend fun anchoredDrag(dragPriority: MutatePriority?, block: (suspend (AnchorMap) -> Unit)?) {
        try {
            dragMutex.mutate(dragPriority ?: MutatePriority.Default) { block?.invoke(anchors) }
        } finally {
            settle()
        }
    }

    /** Runs [block] as the one drag of this state towards [targetValue], then settles. */
    suspend fun anchoredDragTo(
        targetValue: Any?,
        dragPriority: MutatePriority?,
        block: (suspend (AnchorMap, Any?) -> Unit)?,
    ) {
        if (anchors.positionOf(targetValue).isNaN()) {
            currentValueState.value = targetValue
            return
        }
        try {
            dragMutex.mutate(dragPriority ?: MutatePriority.Default) {
                dragTargetState.value = targetValue
                block?.invoke(anchors, targetValue)
            }
        } finally {
            dragTargetState.value = null
            settle()
        }
    }

    private fun settle() {
        val offset = offsetState.floatValue
        if (offset.isNaN()) return
        val closest = anchors.closestAnchor(offset) ?: return
        if (abs(offset - anchors.positionOf(closest)) <= 0.5f && confirmValueChange(closest)) {
            currentValueState.value = closest
        }
    }
}

/** The anchors of an AnchorDragState: each value with its position in pixels. */
class AnchorMap(private val positions: Map<Any?, Float>) {
    fun positionOf(value: Any?): Float = positions[value] ?: Float.NaN

    fun minPosition(): Float = positions.values.minOrNull() ?: Float.NaN

    fun maxPosition(): Float = positions.values.maxOrNull() ?: Float.NaN

    /** The value whose anchor is nearest to [position]. */
    fun closestAnchor(position: Float): Any? = positions.minByOrNull { abs(position - it.value) }?.key

    /** The value whose anchor is nearest to [position] above it ([searchUpwards]) or below it. */
    fun closestAnchor(position: Float, searchUpwards: Boolean): Any? = positions
        .filter { if (searchUpwards) it.value >= position else it.value <= position }
        .minByOrNull { abs(position - it.value) }?.key
}
