/*
 * Returns an untyped single-argument lambda chosen by an integer id. The lambdas cover form
 * aggregation, country labels, formatter lookups, focus and semantics tweaks, and no-op
 * placeholders. Each lambda casts its argument inside, so passing the wrong kind of value fails
 * with a ClassCastException. Country labels rely on the private toEmoji helper and on
 * PhoneNumberFormatter.countryStateMap keyed by upper-case code.
 */
package address

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.testTagsAsResourceId
import app.ui.StateFlowCombiners
import country.Country
import form.FormFieldEntry

@OptIn(ExperimentalComposeUiApi::class)
fun ItemMapper(id: Int): (Any?) -> Any? {
    return when (id) {
        // Merges every field's error flow into one state holding the first non-null error in list
        // order, or null when no field has an error.
        0 -> {
            { itemsInput: Any? ->
                val items = itemsInput as List<FormField>
                val states = items.map { it.errorController().error() }
                StateFlowCombiners.combineAll(states) { errors -> errors.filterNotNull().firstOrNull() }
            }
        }
        // Ids 1 and 2 are identical: each flattens all fields' value lists into one list,
        // recomputed when any field changes.
        1 -> {
            { itemsInput: Any? ->
                val items = itemsInput as List<FormField>
                val iconStates = items.map { e -> e.valuesFlow() }
                StateFlowCombiners.combineAll(iconStates) { itemStates -> itemStates.toList().flatten() }
            }
        }
        2 -> {
            { itemsInput: Any? ->
                val items = itemsInput as List<FormField>
                val iconStates = items.map { e -> e.valuesFlow() }
                StateFlowCombiners.combineAll(iconStates) { itemStates -> itemStates.toList().flatten() }
            }
        }
        // Same flattening, but over the fields' identifiers.
        3 -> {
            { itemsInput: Any? ->
                val items = itemsInput as List<FormField>
                val states = items.map { e -> e.identifiersFlow() }
                StateFlowCombiners.combineAll(states) { oldStates -> oldStates.toList().flatten() }
            }
        }
        4 -> {
            { c: Any? ->
                val label = (c as Country).name
                label
            }
        }
        5 -> {
            { c: Any? ->
                val country = c as Country
                val emoji = country.code.value.toEmoji()
                val value = country.name
                "$emoji $value"
            }
        }
        // Ids 6 and 18 both make the target unfocusable; id 7 exposes test tags as resource ids.
        6 -> {
            { properties: Any? ->
                (properties as FocusProperties).canFocus = false
                Unit
            }
        }
        7 -> {
            { receiver: Any? ->
                (receiver as SemanticsPropertyReceiver).testTagsAsResourceId = true
                Unit
            }
        }
        // Builds the flag followed by the dial prefix padded with two spaces on each side. An
        // unknown country drops the prefix, leaving only the flag; for "US" with prefix "+1" the
        // result is the flag then "  +1  ".
        8 -> {
            { country: Any? ->
                val code = (country as Country).code
                val emoji = code.value.toEmoji()
                val countryData = PhoneNumberFormatter.countryStateMap[code.value.uppercase()]
                val prefix = countryData?.prefix?.let { "  $it  " }
                listOfNotNull(emoji, prefix).joinToString("")
            }
        }
        // Joins flag, country name and prefix with single spaces, skipping the prefix when the
        // country is not in the map.
        9 -> {
            { country: Any? ->
                val item = country as Country
                val code = item.code
                val emoji = code.value.toEmoji()
                val countryData = PhoneNumberFormatter.countryStateMap[code.value.uppercase()]
                listOfNotNull(emoji, item.name, countryData?.prefix).joinToString(" ")
            }
        }
        10 -> {
            { itemState: Any? -> (itemState as PhoneNumberFormatter).placeholder() }
        }
        11 -> {
            { itemState: Any? -> (itemState as PhoneNumberFormatter).visualTransformation() }
        }
        12 -> {
            { value: Any? -> (value as Boolean).toString() }
        }
        // Wraps a selected string as an entry already marked complete.
        13 -> {
            { selectedItem: Any? ->
                FormFieldEntry(selectedItem as String, true)
            }
        }
        // Ids 14, 16, 17 and every unlisted id return a lambda that ignores its argument.
        14 -> {
            { _: Any? -> Unit }
        }
        15 -> {
            { receiver: Any? ->
                (receiver as SemanticsPropertyReceiver).disabled()
                Unit
            }
        }
        16 -> {
            { _: Any? -> Unit }
        }
        17 -> {
            { _: Any? -> Unit }
        }
        18 -> {
            { properties: Any? ->
                (properties as FocusProperties).canFocus = false
                Unit
            }
        }
        else -> {
            { _: Any? -> Unit }
        }
    }
}

// Two-letter country codes map onto regional indicator symbols; anything else gets a globe.
private fun String.toEmoji(): String {
    // Any string other than exactly two characters falls back to the globe.
    if (length != 2) {
        return "\ud83c\udf10"
    }
    // Adding 127397 moves 'A' (65) to U+1F1E6, the regional indicator A, so "US" gives U+1F1FA and
    // U+1F1F8. Only upper-case A–Z land in that block, since the input is not uppercased here.
    val first = Character.toChars(Character.codePointAt(this, 0) + 127397)
    val second = Character.toChars(Character.codePointAt(this, 1) + 127397)
    return String(first + second)
}
