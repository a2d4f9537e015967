/*
 * Drives a phone-number input with a country picker. The picked country index selects a
 * PhoneNumberFormatter and a digit count, and these combine with the typed text into the field's
 * value, completeness and error flows. Typed text enters through onRawValueChange and is filtered
 * by the current formatter. The result is stored in mutableValue, and every derived StateFlow
 * recomputes from it. Content renders the field with PhoneNumberField, passing the model itself as
 * controller.
 */
package address

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import app.ui.StateFlowCombiners
import country.Country
import fields.PhoneNumberField
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class DropdownModel(
    val id: String,
    defaultCountry: String,
    countries: Set<Country>,
    val enabled: Boolean,
    val visible: Boolean
) : InputController,
    FieldComposable {
    val label = StateFlowCombiners.stateOf(2132018058)
    val mutableValue = MutableStateFlow(id)
    val fieldValue = mutableValue.asStateFlow()
    val hasFocus = MutableStateFlow(false)

    /**
     * Country options use ItemMapper 8 (flag plus padded dial prefix) and 9 (flag, name and
     * prefix) as their two display labels.
     */
    val valueFactory = ValueFactory(countries, true, ItemMapper(8), ItemMapper(9), 10)

    val selection = SourceState(valueFactory, defaultCountry)

    val items = StateFlowCombiners.mapState(selection.selectedIndex, ItemIndexMapper(this, 0))

    // Number of digits in the selected country's number pattern
    private val digitCount = StateFlowCombiners.mapState(selection.selectedIndex, ItemIndexMapper(this, 1))

    init {
        StateFlowCombiners.combineTwo(fieldValue, items, ActionFactory(6) as (String, Any?) -> Any?)
    }

    /**
     * The text counts as complete once it has at least as many characters as the pattern has '#'
     * digits, or whenever visible is true. With an unknown country the count is 0, so any text
     * counts. Example: a pattern with ten '#' and input "12345" gives 5 >= 10, which is false.
     */
    val selectedItems = StateFlowCombiners.combineTwo(fieldValue, digitCount) { value: String, digits: Any? ->
        value.length >= ((digits as Int?) ?: 0) || visible
    }

    val visibleItems = StateFlowCombiners.combineTwo(
        fieldValue,
        selectedItems,
        ActionFactory(5) as (String, Boolean) -> Any?
    )

    /**
     * ValidationMessage receives text, completeness and focus in that order, so an error appears
     * only for non-blank, incomplete text while the field is unfocused.
     */
    val trailingState = StateFlowCombiners.combineThree(fieldValue, selectedItems, hasFocus, ValidationMessage)

    val primaryIcons = StateFlowCombiners.mapState(items, ItemMapper(10))

    val secondaryIcons = StateFlowCombiners.mapState(items, ItemMapper(11))

    override fun onRawValueChange(query: String) {
        onValueChange(query)
    }

    override fun formFieldValue() = visibleItems

    override fun isComplete() = selectedItems

    override fun error() = trailingState

    @Composable
    override fun Content(
        checked: Boolean,
        item: FormField,
        modifier: Modifier,
        focused: Set<FieldIdentifier>,
        state: FieldIdentifier?,
        query: Int,
        index: Int,
    ) {
        PhoneNumberField(
            enabled = checked,
            controller = this,
            imeAction = if (state != item.identifier()) {
                ImeAction.Next
            } else {
                ImeAction.Done
            }
        )
    }

    fun onValueChange(query: String) {
        // Assumes items already holds a formatter for the current selection; the filtered text,
        // not the raw query, becomes the field value.
        val data = items.value as PhoneNumberFormatter
        val filterValue = data.filterInput(query)
        mutableValue.value = filterValue
    }
}
