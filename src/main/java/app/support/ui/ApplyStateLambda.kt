/*
 * Installs new anchors and swipe settings on a SwipeableState, then has the state reconcile its
 * offset by comparing the previous anchors against the new ones.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalMaterialApi::class)

package app.support.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.callbacks.ThresholdFunction
import kotlinx.coroutines.CoroutineScope

class ApplyStateLambda(
    val state: SwipeableState<Any?>,
    val values: Map<Float, Any?>,
    val config: Density,
    val block: (Any?, Any?) -> Any?,
    val fraction: Float,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Captured before the assignment below, because processNewAnchors needs the previous
        // anchors alongside the new ones.
        val map = state.anchors
        state.anchors = values
        state.resistance = null
        state.thresholds = ThresholdFunction(values, block, config, 1)
        // The density converts the dp amount to pixels, so 125 at density 2.0 gives 250 px.
        state.velocityThreshold = with(config) { fraction.dp.toPx() }

        state.processNewAnchors(map, values)
    }
}
