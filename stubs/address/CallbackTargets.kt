// Stands in for Stripe's form elements that address.CallbackDispatcher's callbacks 0 to 3 and 22 feed: a code entered in parts, a text field, a dropdown, and a shipping address; Stripe is not served.
package address

import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A code of [requiredLength] characters entered in parts (a pasted or typed chunk each); [entered]
 * is what was entered so far, and [completed] is handed the whole code.
 */
class PasscodeInput(@JvmField val requiredLength: Int, private val completed: (String) -> Unit) {
    var entered: String = ""

    /** The whole code was entered; [mask] is the call's defaults mask (no argument has a default). */
    fun onComplete(mask: Int, passcode: String) = completed(passcode)
}

/** A text field's value, as typed. */
class InputModel {
    val text = MutableStateFlow("")

    fun onTextChanged(value: String) {
        text.value = value
    }
}

/** A dropdown's item. */
class SelectionItem(@JvmField val label: String)

/** A dropdown, and the item picked in it. */
class SelectionModel(@JvmField val items: List<SelectionItem>) {
    val selected = MutableStateFlow<SelectionItem?>(null)

    fun onSelect(item: SelectionItem) {
        selected.value = item
    }
}

/** A shipping address as the shipping form shows it. */
data class ShippingAddress(
    val name: String?,
    val line1: String?,
    val city: String?,
    val postalCode: String?,
    val country: String?,
    val phone: String?,
)

/** A text field's value under the name that the merged callbacks read its text by (its annotated string). */
val TextFieldValue.annotated get() = annotatedString
