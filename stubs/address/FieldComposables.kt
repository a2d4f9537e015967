// Stand-ins for Stripe's form composables that its copied fields call: a field's trailing icon, the autofill text field and its host, the option rows of a list, and the autofill event reporter.
package address

import L0.call
import android.util.Log
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/** A field's trailing icon (tappable when it has onClick), or progress while loading. */
@Composable
fun TrailingIcon(trailing: Trailing, loading: Boolean, modifier: Modifier) {
    if (loading) {
        CircularProgressIndicator(modifier)
    } else {
        val onClick = trailing.onClick
        Icon(
            painterResource(trailing.idRes),
            trailing.contentDescription?.let { stringResource(it) },
            if (onClick != null) modifier.clickable(onClick = onClick) else modifier,
        )
    }
}

/** A trailing icon of the autofill field; enabled says whether it takes taps. */
@Composable
fun AutofillTrailingContent(trailing: Trailing, enabled: Boolean) {
    TrailingIcon(if (enabled) trailing else trailing.copy(onClick = null), false, Modifier)
}

/** Whether autofill suggests a value for the field. */
enum class AutofillValue { NONE }

/** The autofill field's look. */
class AutofillFieldStyle

/** The autofill text field: its value, label, placeholder, error and focus, with the composer of the restart that calls it. */
fun AutofillFieldContent(
    value: TextFieldValue,
    enabled: Boolean,
    readOnly: Boolean,
    label: String,
    placeholder: String,
    style: AutofillFieldStyle,
    hasError: Boolean,
    isFocused: Boolean,
    modifier: Modifier,
    visualTransformation: VisualTransformation,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    onValueChange: (TextFieldValue) -> Unit,
    onFocusChange: (Boolean) -> Unit,
    composer: Composer,
    changed: Int,
    changed1: Int,
) {
    composer.call {
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier.onFocusChanged { onFocusChange(it.isFocused) },
            enabled = enabled,
            readOnly = readOnly,
            label = { Text(label) },
            placeholder = { Text(placeholder) },
            isError = hasError,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
        )
    }
}

/** The autofill suggestions a host offers. */
class AutofillHostConfig(val items: List<Trailing>)

/** The host of autofill suggestions: its items in a row between the heights given, each tapped to select it; nothing while loading. */
fun AutofillHostContent(
    config: AutofillHostConfig,
    isLoading: Boolean,
    height: Int,
    modifier: Modifier,
    onSelect: (Trailing) -> Unit,
    minHeight: Int,
    maxHeight: Int,
    focusRequester: FocusRequester,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    composer.call {
        Row(modifier.heightIn(minHeight.dp, maxHeight.dp).focusRequester(focusRequester).focusable()) {
            if (!isLoading) {
                for (item in config.items) {
                    TrailingIcon(item, false, Modifier.clickable { onSelect(item) })
                }
            }
        }
    }
}

/** An option of a list: its label, chosen or not, tapped to choose it. */
fun OptionRow(label: String, selected: Boolean, key: Long, onClick: () -> Unit, composer: Composer, changed: Int) {
    composer.call {
        Row(Modifier.clickable(onClick = onClick)) {
            RadioButton(selected = selected, onClick = onClick)
            Text(label)
        }
    }
}

/** Reports that autofill filled a field. */
fun defaultAutofillEventReporter(field: String) {
    Log.i("Autofill", field)
}
