package app.ui

import app.support.ui.SheetStateImpl
import material.SheetValue

/** Moves the app's bottom sheet between the values it rests at. */
object DragAnimations {
    /**
     * Moves the sheet of [state] to [target], unless the sheet refuses the value; it has no
     * animation, so the sheet is there at once, with [velocity] kept as the last fling's.
     */
    @JvmStatic
    suspend fun animateTo(state: SheetStateImpl, target: SheetValue, velocity: Float) {
        if (!state.confirmValueChange(target)) return
        state.lastVelocity.floatValue = velocity
        state.currentValueState.value = target
        state.offsetState.value = state.anchors.anchorMap[target] ?: state.offsetState.value
    }
}
