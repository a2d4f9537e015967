// Stand-in for Stripe's check box field controller: whether it is checked ([enabled]), whether it must be checked, whether the rider has touched it, the error it shows, its label, and taps that check it.
package address

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ToggleViewModel(val labelRes: Int) {
    /** Whether the box must be checked. */
    var isRequired = false

    /** Whether the rider has touched the box: it only goes from false to true. */
    var touched = false

    /** Whether the box is checked. */
    val enabled = MutableStateFlow(false)
    val checked: StateFlow<Boolean> = enabled

    /** The error it shows: none. */
    val errorMessage: StateFlow<FieldError?> = MutableStateFlow(null)

    fun onValueChange(value: Boolean) {
        touched = true
        enabled.value = value
    }
}
