/*
 * Runs ResumeLambda with the view model each time the lifecycle reaches RESUMED, and cancels it
 * when paused; invoking suspends until the lifecycle is destroyed.
 */
package app.places

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class ResumedLifecycleCollector(
    private val lifecycle: Lifecycle,
    private val viewModel: TaxiWhereToGoViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED, ResumeLambda(viewModel, null))
    }
}
