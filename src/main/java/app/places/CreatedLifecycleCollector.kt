/*
 * Runs CollectLambda with the view model whenever the lifecycle is at least CREATED, and cancels
 * it below that state; invoking suspends until the lifecycle is destroyed.
 */
package app.places

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class CreatedLifecycleCollector(
    private val lifecycle: Lifecycle,
    private val viewModel: TaxiWhereToGoViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED, CollectLambda(viewModel, null))
    }
}
