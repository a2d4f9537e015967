package rental

import app.rental.RentalViewModel
import kotlinx.coroutines.CoroutineScope

/** The refresh a session change starts for the rental (a suspend block in its compiled form): the rider's rental loads again. */
class RefreshTask(private val viewModel: RentalViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refresher.refresh()
    }
}
