/*
 * Collects the home view model's route state only while the lifecycle is at least STARTED, passing
 * each value through two nested adapters to a route collector that holds the navigation
 * controller.
 */
package app.taxi.classes

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.NavController
import app.flow.CollectorAdapter
import app.home.RouteStateCollector
import app.taxi.TaxiHomeViewModel

internal suspend fun collectLifecycleStateCoroutine(
    stateSource: TaxiHomeViewModel,
    lifecycleOwner: Lifecycle,
    collector: NavController
) {
    // flowWithLifecycle stops collecting when the lifecycle falls below STARTED and resumes when
    // it returns.
    val stateFlow = stateSource.routeState
        .flowWithLifecycle(lifecycleOwner, Lifecycle.State.STARTED)
    val routeCollector = RouteStateCollector(collector, 1)
    stateFlow.collect(CollectorAdapter(CollectorAdapter(routeCollector, 5), 6))
}
