// Stand-ins for Stripe's form model that its copied form fields build on: field icons, field and input states, errors, field configurations and controllers, form fields and elements, and the identifiers of fields.
package address

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import flow.MutableStateFlow
import androidx.compose.ui.text.input.VisualTransformation
import kotlinx.coroutines.flow.StateFlow

/** What a text field shows at its end: an icon, icons, or a dropdown. */
sealed class FieldIcon

/** An entry of a dropdown icon. */
class DropdownItem

/** A text field's state: whether to show its error now, whether it is valid, and its error. */
interface FieldState {
    fun shouldShowError(hasFocus: Boolean): Boolean

    fun isValid(): Boolean

    fun error(): FieldError?
}

/** An error's string resource and the values it is formatted with. */
data class ErrorText(val messageRes: Int, val formatArgs: Array<Any?>?)

/** What a field makes of its input: valid, empty, complete in length, and its error. */
interface FormInput {
    val isValid: Boolean
    val isEmpty: Boolean
    val error: ErrorText?
    val isLengthValid: Boolean

    fun shouldShowError(hasFocus: Boolean): Boolean
}

/** How a text field takes its input: label, state, controller, keyboard, and how raw input is cleaned and shown. */
interface FieldConfig {
    val labelId: Int
    val state: StateFlow<Any?>
    val textFieldController: VisualTransformation
    val validationMode: Int
    val inputType: Int
    val loading: MutableStateFlow<Boolean>
    val placeholder: String?

    fun createInput(value: String): FormInput

    fun stripWhitespace(value: String): String

    fun normalize(str: String): String

    fun format(rawValue: String): String

    /** The raw value of what the field shows: the same text, unless a field says otherwise. */
    fun convertToRaw(displayText: String): String = displayText
}

/** A field's value and what it shows, its completion and error. */
interface InputController {
    fun onRawValueChange(query: String)

    fun formFieldValue(): StateFlow<Any?>

    fun isComplete(): StateFlow<Boolean>

    fun error(): StateFlow<FieldError?>
}

/** A field that draws itself in a form. */
interface FieldComposable {
    @Composable
    fun Content(
        checked: Boolean,
        item: FormField,
        modifier: Modifier,
        focused: Set<FieldIdentifier>,
        state: FieldIdentifier?,
        query: Int,
        index: Int,
    )
}

/** A field's name in the form (L_2 is the name Stripe's form sections give it; FieldIdentifier in the package's Aliases). */
open class L_2(val value: String) {
    companion object {
        /** The form's last field, the postal code: the focus leaves the form after it. */
        @JvmField
        val h = L_2("billing_details[address][postal_code]")

        /** The name field. */
        @JvmField
        val v = L_2("billing_details[name]")

        /** The identifier of [value]. */
        @JvmStatic
        fun a(value: String) = L_2(value)
    }
}

/** The form's country field. */
class CountryIdentifier : FieldIdentifier("billing_details[address][country]")

/** What controls a form element: the option chosen. */
interface ElementController {
    fun onValueChange(index: Int)
}

/** An element of the form, under its identifier. */
abstract class FormElement(identifier: FieldIdentifier) {
    abstract val identifier: FieldIdentifier
    abstract val controller: ElementController

    abstract fun isValid(): Boolean
}

/** A field of a form section: its identifier, what controls its error, its values and the identifiers it holds. */
interface FormField {
    fun identifier(): FieldIdentifier

    /** [identifier] under the name Stripe's form sections call it by. */
    fun a(): FieldIdentifier = identifier()

    fun errorController(): InputController

    fun valuesFlow(): StateFlow<List<Any?>>

    fun identifiersFlow(): StateFlow<List<FieldIdentifier>>
}

/** What the field state mappers read: the field's state and its configuration. */
interface StateMapperOwner {
    val fieldState: StateFlow<FieldState>
    val config: FieldConfig
}
