package unnamed

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// Runs the sheet's `e` transition once, then marks it as shown.
fun openSheetOnceEffect(
    enabled: Boolean,
    selectedId: Int?,
    sheetState: SheetState,
    shown: MutableState<Boolean>,
): suspend CoroutineScope.() -> Unit = {
    if (enabled && selectedId == null && !shown.value) {
        sheetState.e()
        // The flag is set only after e() returns, so a cancelled e() leaves it false.
        shown.value = true
    }
}
