/*
 * Draws up to three outlined text fields for a settings card, each fed by collecting its own text
 * flow and writing back through its owner's onValueChange. All fields share one modifier that
 * writes their focus into editing, and that flag, together with status, decides whether blank
 * fields are marked as errors, so focus changes and status changes both recompose the error marks.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.unit.dp
import app.fields.FieldController
import app.fields.FieldValue
import app.mode.CardMode
import app.status.CardStatus

/**
 * A settings card's fields: the first one (which [focusRequester] focuses), then, in [CardMode.All],
 * the phone and, when [nameVisible], the name. [editing] follows whether a field has focus; an
 * empty field shows as an error once the card is incomplete and the rider left the fields. The last
 * field shows a check once [complete] holds true.
 */
@Composable
fun drawCardFields(
    primaryValue: FieldValue, fieldController: FieldController, secondaryValue: FieldValue, mode: CardMode,
    enabled: Boolean, nameVisible: Boolean, status: CardStatus?, editing: MutableState<Boolean>,
    focusRequester: FocusRequester, complete: State<Any?>
) {
    // Each text flow is collected as state, so typing in any field recomposes the whole card,
    // including the error checks below.
    val primary by primaryValue.text.collectAsState()
    val phone by fieldController.text.collectAsState()
    val name by secondaryValue.text.collectAsState()
    // A null status or a focused field keeps errors hidden; e.g. Incomplete with nothing focused
    // marks a blank phone as an error.
    val showErrors = status == CardStatus.Incomplete && !editing.value
    // Compared with true because complete holds Any?, so a null or non-Boolean value shows no
    // check.
    val check: @Composable () -> Unit = { if (complete.value == true) Icon(Icons.Filled.Check, contentDescription = null) }
    // Shared by all fields; only the first one adds the focus requester to it.
    val fieldModifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)
        .onFocusChanged { editing.value = it.isFocused }
    Column {
        // The check goes here only in Primary mode, where this field is the only one drawn.
        OutlinedTextField(
            value = primary, onValueChange = primaryValue::onValueChange, enabled = enabled,
            isError = showErrors && primary.isBlank(), singleLine = true,
            trailingIcon = if (mode == CardMode.Primary) check else null,
            modifier = fieldModifier.focusRequester(focusRequester)
        )
        if (mode == CardMode.All) {
            // The check sits on the phone field only while the name field is hidden, so it always
            // lands on the last field shown.
            OutlinedTextField(
                value = phone, onValueChange = fieldController::onValueChange, enabled = enabled,
                isError = showErrors && phone.isBlank(), singleLine = true,
                trailingIcon = if (!nameVisible) check else null, modifier = fieldModifier
            )
            if (nameVisible) {
                OutlinedTextField(
                    value = name, onValueChange = secondaryValue::onValueChange, enabled = enabled,
                    isError = showErrors && name.isBlank(), singleLine = true,
                    trailingIcon = check, modifier = fieldModifier
                )
            }
        }
    }
}
