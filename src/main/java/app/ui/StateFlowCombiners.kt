/*
 * Builds read-only StateFlows out of other StateFlows. Each helper gives DerivedStateFlow two
 * things: a flow that emits whenever an upstream source changes, and a getter that reruns the
 * transform on the sources' current values. Further helpers move a slider to a new value, wrap a
 * plain value in a StateFlow, and mirror a StateFlow into a Compose MutableState.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.ui.slider.SliderController
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest

// Each derived flow pairs the upstream flow with a getter that computes the current value synchronously
fun <A, B, R> combineAsStateFlow(
    a: StateFlow<A>,
    b: StateFlow<B>,
    transform: (A, B) -> R,
): StateFlow<R> = DerivedStateFlow(combine(a, b, transform)) { transform(a.value, b.value) }

fun <A, B, C, R> combineAsStateFlow(
    a: StateFlow<A>,
    b: StateFlow<B>,
    c: StateFlow<C>,
    transform: (A, B, C) -> R,
): StateFlow<R> = DerivedStateFlow(combine(a, b, c, transform)) { transform(a.value, b.value, c.value) }

fun <A, B, C, D, R> combineAsStateFlow(
    a: StateFlow<A>,
    b: StateFlow<B>,
    c: StateFlow<C>,
    d: StateFlow<D>,
    transform: (A, B, C, D) -> R,
): StateFlow<R> {
    return DerivedStateFlow(combine(a, b, c, d, transform)) {
        transform(a.value, b.value, c.value, d.value)
    }
}

/**
 * combine over a list delivers the values as an array in list order, so indices 0 to 4 match a to
 * e. The casts are unchecked. b is only read here, even though it is typed as mutable.
 */
@Suppress("UNCHECKED_CAST")
fun <T1, T2, T3, T4, T5, R> combineFive(
    a: StateFlow<T1>,
    b: MutableStateFlow<T2>,
    c: StateFlow<T3>,
    d: StateFlow<T4>,
    e: StateFlow<T5>,
    transform: (T1, T2, T3, T4, T5) -> R,
): StateFlow<R> {
    return DerivedStateFlow(
        combine(listOf(a, b, c, d, e)) { vals ->
            transform(vals[0] as T1, vals[1] as T2, vals[2] as T3, vals[3] as T4, vals[4] as T5)
        }
    ) {
        transform(a.value, b.value, c.value, d.value, e.value)
    }
}

fun SliderController.setSliderValue(v: Float) {
    // The position is written first, then the drag offset is reset to 0.
    val sliderState = state
    sliderState.sliderPosition.update(v)
    sliderState.dragOffset.update(0f)
}

/**
 * mapLatest cancels a transform that is still running when a new upstream value arrives. The
 * getter also runs transform on every read of the current value.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun <T, R> StateFlow<T>.mapSafe(transform: (T) -> R): StateFlow<R> =
    DerivedStateFlow(mapLatest { transform(it) }) { transform(value) }

/**
 * Plain map is used here, so each upstream value is transformed in turn and nothing is cancelled.
 */
fun <T, R> StateFlow<T>.flatMapLatestSafe(transform: (T) -> R): StateFlow<R> =
    DerivedStateFlow(map { transform(it) }) { transform(value) }

/**
 * Each call creates a new flow that holds this value. Because the flow is exposed read-only, its
 * value never changes.
 */
fun <T> T.toStateFlow(): StateFlow<T> = MutableStateFlow(this).asStateFlow()

// Starts from the flow's current value and keeps the returned state updated while in composition
@Composable
fun <T> StateFlow<T>.collectAsMutableState(): MutableState<T> {
    // The flow's value is read only on the first composition. Later recompositions keep the
    // remembered state.
    val initialValue = remember { { value } }
    val state = remember { mutableStateOf(initialValue()) }
    // Keyed on the flow, so collection restarts for a different receiver. The state is not reset
    // then, and any local write to it is overwritten by the next emission.
    LaunchedEffect(this) {
        this@collectAsMutableState.collect { state.value = it }
    }
    return state
}
