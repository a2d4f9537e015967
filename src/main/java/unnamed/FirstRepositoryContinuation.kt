package unnamed

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

// Effect that suspends on the sheet state's `c` transition.
fun closeSheetEffect(sheetState: SheetState): suspend CoroutineScope.() -> Unit = {
    sheetState.c()
}

/** The effect under the name that the sheet's item callback makes it by (its continuation is null). */
@Suppress("UNUSED_PARAMETER")
fun FirstRepositoryContinuation(sheetState: SheetState, completion: kotlin.coroutines.Continuation<*>?): suspend CoroutineScope.() -> Unit =
    closeSheetEffect(sheetState)
