package app.screens

import androidx.compose.runtime.MutableState

/** Sets a float state's value. */
object FloatStates {
    @JvmStatic
    fun set(state: MutableState<Float>, value: Float) {
        state.value = value
    }
}
