package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import rider.subscription.flow.SubscriptionViewModel

/**
 * Runs work for the view model while the lifecycle is at least STARTED.
 *
 * The work is cancelled when the lifecycle drops below STARTED and restarted
 * when it reaches STARTED again.
 *
 * @param lifecycle The lifecycle to observe.
 * @param viewModel The view model to work with.
 */
internal class LifecycleCollector(
    private val lifecycle: Lifecycle,
    private val viewModel: SubscriptionViewModel
) {
    /**
     * Suspends until the lifecycle is destroyed, repeating the work on every start.
     */
    suspend fun collect() {
        // Suspends until the lifecycle is destroyed. Each time it reaches STARTED again, the block
        // runs anew.
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Runs once per start. It is cancelled if the lifecycle falls below STARTED first.
            viewModel.refreshPurchases()
        }
    }
}
