/*
 * Hands out an untyped lambda or composable chosen by an integer id, which the caller must cast to
 * the matching function type before use. The lambdas take Any parameters, so a mismatched cast
 * fails only when the inner `as` runs, with a ClassCastException. Several ids build a
 * FormFieldEntry from a text value and a completeness flag, and one formats text through a
 * PhoneNumberFormatter. Two ask a FieldState whether to show its error, and two return
 * composables: one empty, one drawing a tintable trailing icon with 8dp padding.
 */
package address

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import form.FormFieldEntry

fun ActionFactory(id: Int): Any {
    return when (id) {
        // Arguments arrive as (Boolean, String), the reverse of id 5; ids 4 and 7 repeat this same
        // shape.
        0 -> {
            { setHeaderCheckBox: Any, onSelectionChanged: Any ->
                val onSelect = onSelectionChanged as String
                val setOrUpdateItem = setHeaderCheckBox as Boolean

                FormFieldEntry(onSelect, setOrUpdateItem)
            }
        }
        // The fallback branch at the end behaves the same for every unlisted id.
        1 -> {
            { item: Any, now: Any -> (item as FieldState).shouldShowError(now as Boolean) }
        }
        2 -> {
            val content: @Composable () -> Unit = {}
            content
        }
        3 -> {
            val content: @Composable () -> Unit = {
                TrailingIcon(
                    Trailing(idRes = R.drawable.bpay_destination_empty_ic, isTintable = true),
                    false,
                    Modifier.padding(8.dp)
                )
            }
            content
        }
        4 -> {
            { setHeaderCheckBox: Any, onSelectionChanged: Any ->
                val onSelect = onSelectionChanged as String
                val setOrUpdateItem = setHeaderCheckBox as Boolean
                FormFieldEntry(onSelect, setOrUpdateItem)
            }
        }
        // Takes (String, Boolean), matching how DropdownModel casts it when pairing the field text
        // with its completeness flag.
        5 -> {
            { onSelectionChanged: Any, setHeaderCheckBox: Any ->
                val onSelect = onSelectionChanged as String
                val setOrUpdateItem = setHeaderCheckBox as Boolean
                FormFieldEntry(onSelect, setOrUpdateItem)
            }
        }
        // DropdownModel passes its text and the selected country's formatter, so the result is
        // that text formatted for the country.
        6 -> {
            { onSelectionChanged: Any, dropdownState: Any ->
                val onSelect = onSelectionChanged as String
                (dropdownState as PhoneNumberFormatter).format(onSelect)
            }
        }
        7 -> {
            { setHeaderCheckBox: Any, onSelectionChanged: Any ->
                val onSelect = onSelectionChanged as String
                val setOrUpdateItem = setHeaderCheckBox as Boolean
                FormFieldEntry(onSelect, setOrUpdateItem)
            }
        }
        else -> {
            { item: Any, now: Any -> (item as FieldState).shouldShowError(now as Boolean) }
        }
    }
}
