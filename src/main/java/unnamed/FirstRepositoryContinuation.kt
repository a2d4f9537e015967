package unnamed

import D0.e2_2
import kotlinx.coroutines.CoroutineScope

// Effect that suspends on the sheet state's `c` transition.
fun closeSheetEffect(sheetState: e2_2): suspend CoroutineScope.() -> Unit = {
    sheetState.c()
}

/** The effect under the name that the sheet's item callback makes it by (its continuation is null). */
@Suppress("UNUSED_PARAMETER")
fun FirstRepositoryContinuation(sheetState: e2_2, completion: kotlin.coroutines.Continuation<*>?): suspend CoroutineScope.() -> Unit =
    closeSheetEffect(sheetState)
