package unnamed

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

// Effect that suspends on the sheet state's `c` transition.
fun dismissSheetEffect(sheetState: SheetState): suspend CoroutineScope.() -> Unit = {
    sheetState.c()
}
