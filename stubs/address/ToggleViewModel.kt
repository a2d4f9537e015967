// Stand-in for Stripe's check box field controller: whether it is checked, the error it shows, its label, and taps that check it.
package address

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ToggleViewModel(val labelRes: Int) {
    private val mutableChecked = MutableStateFlow(false)
    val checked: StateFlow<Boolean> = mutableChecked

    /** The error it shows: none. */
    val errorMessage: StateFlow<FieldError?> = MutableStateFlow(null)

    fun onValueChange(value: Boolean) {
        mutableChecked.value = value
    }
}
