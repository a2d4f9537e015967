package app.rent

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope

/**
 * Se la lista e' ancora in cima, la sposta in base al giorno di [lastPointedDate].
 */
internal fun AnimateScrollContinuation(
    listState: LazyListState,
    targetIndex: Int,
    lastPointedDate: Pair<String?, *>?,
    displacement: Int,
    scrollState: MutableIntState,
): suspend CoroutineScope.() -> Unit = {
    if (listState.firstVisibleItemIndex == 0 && targetIndex < scrollState.intValue) {
        // Giorno non numerico o assente: nessuno spostamento.
        val day = lastPointedDate?.first?.toIntOrNull() ?: 0
        // The division is integer division. For day "15" the offset is 15 / 7 = 2 times
        // displacement, and for day "6" it is 0.
        listState.scrollToItem(0, day / 7 * displacement)
    }
}

/** [AnimateScrollContinuation] as the effect that the calendar's list launches: run in the effect's scope. */
internal class AnimateScrollContinuation(
    listState: LazyListState,
    targetIndex: Int,
    lastPointedDate: Pair<*, *>?,
    displacement: Int,
    scrollState: MutableIntState,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : (CoroutineScope, kotlin.coroutines.Continuation<Unit>) -> Any? {
    @Suppress("UNCHECKED_CAST")
    private val effect = AnimateScrollContinuation(listState, targetIndex, lastPointedDate as Pair<String?, *>?, displacement, scrollState)
        as (CoroutineScope, kotlin.coroutines.Continuation<Unit>) -> Any?

    override fun invoke(scope: CoroutineScope, completion: kotlin.coroutines.Continuation<Unit>): Any? = effect(scope, completion)
}
