// Keeps the name of the anchor collector inside Compose Material's SwipeableState.animateTo (androidx.compose.material), which the library has as a lambda of its own.
@file:OptIn(ExperimentalMaterialApi::class)

package app.compose.lambdas

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Moves [state] with [animationSpec] to the anchor of [targetValue] for each anchor set it is
 * given; the state then rests on the value whose anchor the move ended on. [kind] is the body
 * number under which the app's code creates it.
 */
class AnimateToCollector<T>(
    private val targetValue: T,
    private val state: SwipeableState<T>,
    private val animationSpec: AnimationSpec<Float>,
    kind: Int,
) : FlowCollector<Map<Float, T>> {

    override suspend fun emit(value: Map<Float, T>) {
        state.animateTo(targetValue, animationSpec)
    }
}
