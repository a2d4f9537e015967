/*
 * Reads the request-ride view model's event flow only while the lifecycle is at least STARTED.
 * Each event goes to a ride event collector, which also holds the home view model and the
 * callback.
 */
package app.taxi.classes

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import app.events.RideEventCollector
import app.taxi.TaxiHomeViewModel

/**
 * Collector for ride events in TaxiRequestRideViewModel.
 */
internal suspend fun collectRideEventsCoroutine(
    viewModel: TaxiRequestRideViewModel,
    lifecycleOwner: Lifecycle,
    eventSource: TaxiHomeViewModel,
    onEvent: (TaxiRequestRideViewModel) -> Unit
) {
    viewModel.eventFlow.flowWithLifecycle(lifecycleOwner, Lifecycle.State.STARTED)
        .collect(RideEventCollector(eventSource, onEvent, viewModel, 9))
}
