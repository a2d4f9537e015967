/*
 * Suspends until the swipeable state has non-empty anchors, then passes them to a FlingCollector
 * built from the state and fraction.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package app.support.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import app.compose.lambdas.FlingCollector
import kotlinx.coroutines.CoroutineScope

class CollectStateLambda(
    val fraction: Float,
    val state: SwipeableState<Any?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        state.latestNonEmptyAnchorsFlow.collect(FlingCollector(state, fraction, 1))
    }
}
