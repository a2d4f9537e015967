// Keeps the name of the anchor collector inside Compose Material's SwipeableState.performFling (androidx.compose.material), which the library has as a lambda of its own.
@file:OptIn(ExperimentalMaterialApi::class)

package app.compose.lambdas

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Settles [state] for each anchor set it is given as a fling at [velocity] does: on the anchor
 * that the offset, the thresholds and the velocity point to, or back on the current one. [kind]
 * is the body number under which the app's code creates it.
 */
class FlingCollector<T>(
    private val state: SwipeableState<T>,
    private val velocity: Float,
    kind: Int,
) : FlowCollector<Map<Float, T>> {

    override suspend fun emit(value: Map<Float, T>) {
        state.performFling(velocity)
    }
}
