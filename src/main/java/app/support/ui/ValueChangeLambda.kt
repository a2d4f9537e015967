/*
 * Animates a Boolean SwipeableState to value when it differs from the current one, first waiting
 * for non-empty anchors and then handing them to AnimateToCollector with the state's own animation
 * spec.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalMaterialApi::class)

package app.support.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import app.compose.lambdas.AnimateToCollector
import kotlinx.coroutines.CoroutineScope

class ValueChangeLambda(
    val value: Boolean,
    val state: SwipeableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (value != state.currentValue) {
            val animationSpec = state.animationSpec
            val collector = AnimateToCollector(value, state, animationSpec, 2)
            state.latestNonEmptyAnchorsFlow.collect(collector)
        }
    }
}
