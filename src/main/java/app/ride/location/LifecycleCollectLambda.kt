package app.ride.location

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

/**
 * Runs [StartedCollectLambda] for [viewModel] while [lifecycleOwner]
 * is at least started.
 */
class LifecycleCollectLambda(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: MoreVehicleActionsViewModel,
) {
    suspend operator fun invoke() {
        // Suspends until the owner is destroyed; the block is cancelled below STARTED and
        // restarted on return.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, StartedCollectLambda(viewModel))
    }
}
