/*
 * Reacts to the view model's routeState while the lifecycle is at least STARTED.
 */
package tormevan.taxi.flows

import androidx.navigation.NavController
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import collectors.WrappingCollector
import kotlinx.coroutines.CoroutineScope
import app.taxi.TaxiHomeViewModel

class LifecycleFlowCollector(
    val flow: TaxiHomeViewModel,
    val lifecycle: Lifecycle,
    val stateHolder: NavController
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // flowWithLifecycle cancels collection below STARTED and restarts it on return. Each value
        // passes through two WrappingCollector layers into a RideEventCollector that holds the
        // NavController and the view model.
        flow.routeState
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .collect(
                WrappingCollector(
                    WrappingCollector(
                        RideEventCollector(stateHolder, flow, 0),
                        5
                    ),
                    6
                )
            )
    }
}
