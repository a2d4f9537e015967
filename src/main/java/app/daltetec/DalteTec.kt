/*
 * Shows a mandate checkbox whose checked and error state come from a ToggleViewModel's flows.
 * MandateCheckbox collects those flows as Compose state and passes plain values, with the view
 * model's onValueChange, to MandateCheckboxRow. MandateCheckboxRow draws the checkbox and its
 * label as one toggleable row, and adds an error line below through MandateErrorRow when there is
 * an error. Label and error text are passed as composable lambdas, so their string resources are
 * resolved inside composition. The file also has a helper that writes warnings with an "SLF4J: "
 * prefix to standard error.
 */
package app.daltetec

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.dp
import app.compose.lambdas.LocalThemeColors
import address.ToggleViewModel

var bacsTheme: RideEntryViewModel? = null

var bacsEnabled = false

/**
 * Mandate checkbox bound to the checked and error state of [viewModel].
 */
@Composable
fun MandateCheckbox(
    modifier: Modifier = Modifier,
    viewModel: ToggleViewModel,
    enabled: Boolean
) {
    // Each emission of either flow recomposes this function; a null errorMessage means no error
    // row and the normal colors.
    val checked by viewModel.checked.collectAsState()
    val errorMessage by viewModel.errorMessage.collectAsState()

    // The error lambda is built only when errorMessage is non-null, and passing null is what
    // selects the default colors and hides the error row below.
    MandateCheckboxRow(
        modifier = modifier,
        checked = checked,
        enabled = enabled,
        onCheckedChange = viewModel::onValueChange,
        label = { stringResource(viewModel.labelRes) },
        error = errorMessage?.let { fieldError -> { stringResource(fieldError.messageRes) } }
    )
}

@Composable
fun MandateCheckboxRow(
    modifier: Modifier,
    checked: Boolean,
    enabled: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    label: @Composable () -> String,
    error: (@Composable () -> String)?
) {
    // The checked or unchecked text comes from resources and is set as the Column's state
    // description, so it is announced for the whole group.
    val semanticsDescription = stringResource(
        if (checked) R.string.accessibility_mandate_checked
        else R.string.accessibility_mandate_unchecked
    )
    // This is read once and shared by the checkbox colors and MandateErrorRow, so the box, icon
    // and message get the same tint.
    val errorColor = LocalThemeColors.current.material.error

    // While an error is shown the whole checkbox is drawn in the error color.
    val checkboxColors = error?.let {
        CheckboxDefaults.colors(
            checkedColor = errorColor,
            uncheckedColor = errorColor,
            checkmarkColor = errorColor
        )
    } ?: CheckboxDefaults.colors(
        checkedColor = MaterialTheme.colors.primary,
        uncheckedColor = LocalThemeColors.current.border,
        checkmarkColor = MaterialTheme.colors.surface
    )

    Column(
        modifier = modifier.semantics { stateDescription = semanticsDescription }
    ) {
        // The whole row is the click target with Role.Checkbox, so tapping the label also toggles;
        // onCheckedChange receives the negated current value.
        Row(
            modifier = Modifier
                .toggleable(
                    value = checked,
                    enabled = enabled,
                    role = Role.Checkbox,
                    onValueChange = onCheckedChange
                )
                .testTag("BACS_MANDATE_CHECKBOX")
                .fillMaxWidth()
        ) {
            // With onCheckedChange set to null the Checkbox only draws the state, and clicks go to
            // the row's toggleable, so there is a single click target.
            Checkbox(
                checked = checked,
                onCheckedChange = null,
                modifier = Modifier.padding(end = 8.dp),
                enabled = enabled,
                colors = checkboxColors
            )
            Text(
                text = label(),
                color = LocalThemeColors.current.text,
                style = MaterialTheme.typography.body1
            )
        }
        if (error != null) {
            MandateErrorRow(error, errorColor)
        }
    }
}

/**
 * The icon has a null contentDescription, so only the message text is read out; the icon and the
 * text share one color.
 */
@Composable
fun MandateErrorRow(label: @Composable () -> String, color: Color) {
    Row(
        modifier = Modifier.padding(top = 8.dp).fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = Icons.Filled.Info,
            contentDescription = null,
            modifier = Modifier.padding(end = 8.dp),
            tint = color
        )
        Text(text = label(), color = color)
    }
}

/**
 * Prints straight to standard error and does not go through any logging framework.
 */
fun warnSlf4j(message: String) {
    System.err.println("SLF4J: $message")
}
