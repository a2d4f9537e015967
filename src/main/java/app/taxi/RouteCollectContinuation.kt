package app.taxi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlin.coroutines.Continuation

/**
 * While the home screen is shown, follows the ride's state: each answer about the ride moves the
 * next poll to the end of the driver's wait (RideTimeoutScheduler).
 */
class RouteCollectContinuation(private val viewModel: TaxiViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel as TaxiHomeViewModel).routeState.flatMapLatest { it }.filterNotNull().collect { result ->
            @Suppress("UNCHECKED_CAST")
            (RideTimeoutScheduler(viewModel, null) as suspend (Any?) -> Any?).invoke(result)
        }
    }
}
