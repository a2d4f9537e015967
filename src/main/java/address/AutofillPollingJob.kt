package address

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Cycles through the items forever, publishing each one after a one-second pause.
fun autofillPollingJob(
    items: List<Trailing>,
    outputState: MutableState<Trailing>,
): suspend CoroutineScope.() -> Unit = {
        while (items.isNotEmpty()) {
            for (value in items) {
                // The pause comes before each publish, so the first item appears only after one
                // second.
                delay(1_000)
                outputState.value = value
            }
        }
}
