package unnamed

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The top-up sheet's dismiss (kind 1, the one the wallet makes): hides sheet, launched in scope. */
class LaunchAction(
    val kind: Int,
    private val sheet: SheetState,
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        scope.launch { sheet.c() }
    }
}
