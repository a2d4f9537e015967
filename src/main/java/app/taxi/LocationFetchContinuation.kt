/*
 * Starts location tracking in the caller's scope, waits for a known location, then publishes it
 * from the view model's own scope.
 */
package app.taxi

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.LocationFetchContinuation(viewModel: TaxiHomeViewModel) {
    viewModel.locationClient.resumeTracking(this)

    // Suspends until the first non-null location, skipping nulls already held.
    val location = viewModel.locationClient.lastLocationFlow.filterNotNull().first()

    viewModel.viewModelScope.launch {
        (LocationPublisher(viewModel, location, null) as suspend (kotlinx.coroutines.CoroutineScope) -> Any?)(this)
    }
}
