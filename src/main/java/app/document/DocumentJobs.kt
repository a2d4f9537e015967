package app.document

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map

/** The sheet's first job: each screen that comes on top of its stack refreshes it (StateCollector's mode 0). */
class InitialLoadJob(private val viewModel: DocumentViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.navigator.current.collect(StateCollector(viewModel, 0))
    }
}

/** Once a saved card's form is in place: the sheet is enabled while the card's details are not asked for again (StateCollector's mode 1). */
class RideEntryStopAction(private val viewModel: DocumentViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uploadController.requested.map { !it }.collect(StateCollector(viewModel, 1))
    }
}
