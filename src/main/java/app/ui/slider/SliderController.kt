package app.ui.slider

import androidx.compose.runtime.mutableFloatStateOf

/** A slider's state: where its thumb rests and the offset of the drag in progress. */
class SliderController(@JvmField val state: SliderState = SliderState())

class SliderState {
    @JvmField
    val sliderPosition = SliderValue()

    @JvmField
    val dragOffset = SliderValue()
}

/** One of a slider's values, observable by composition. */
class SliderValue {
    private val state = mutableFloatStateOf(0f)

    val value: Float get() = state.floatValue

    fun update(value: Float) {
        state.floatValue = value
    }
}
