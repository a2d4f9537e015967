package app.ride.location

import kotlinx.coroutines.flow.distinctUntilChangedBy

/**
 * Collects the session flow from `sessionStore`, skipping repeats of the
 * same key, into a [ViewModelFlowCollector] for the view-model.
 */
class FlowCollectLambda(private val viewModel: RideViewModel, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Index 1 selects the session key, so emissions with an unchanged key never reach the
        // collector.
        viewModel.sessionStore.observe().distinctUntilChangedBy(
            NavRouteSelector(routeIndex = 1),
        ).collect(ViewModelFlowCollector(viewModel, 1))
    }
}
