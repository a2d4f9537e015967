package address

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope

// Moves focus once no autofill value is suggested and the flag is set.
fun autofillStateEffect(
    initialValue: State<Boolean>,
    focusManager: FocusManager,
    focusDirection: FocusDirection,
    suggestedAutofillValue: State<AutofillValue>,
): suspend CoroutineScope.() -> Unit = {
    if (suggestedAutofillValue.value == AutofillValue.NONE && initialValue.value) {
        // Both states are read once when the effect runs, so later changes do not move focus
        // again.
        focusManager.moveFocus(focusDirection)
    }
}
