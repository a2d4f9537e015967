/*
 * Runs the request-ride started block each time the lifecycle reaches STARTED, and cancels it
 * whenever the lifecycle drops below.
 */
package app.taxi.classes

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun launchWhenStartedCoroutine(
    lifecycleOwner: Lifecycle,
    viewModel: TaxiRequestRideViewModel
) {
    lifecycleOwner.repeatOnLifecycle(
        Lifecycle.State.STARTED,
        RequestRideStartedCoroutine(viewModel, null)
    )
}
