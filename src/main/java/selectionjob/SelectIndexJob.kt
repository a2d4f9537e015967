package selectionjob

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import selection.SelectionState

/** Reports the item at [index] of a selection as chosen. */
class SelectIndexJob(
    val state: SelectionState,
    val index: Int,
    val onSelect: (Any?) -> Any?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onSelect(index)
    }
}
