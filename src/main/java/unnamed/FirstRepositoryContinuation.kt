package unnamed

import D0.e2_2
import kotlinx.coroutines.CoroutineScope

// Effect that suspends on the sheet state's `c` transition.
fun closeSheetEffect(sheetState: e2_2): suspend CoroutineScope.() -> Unit = {
    sheetState.c()
}
