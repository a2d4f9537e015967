/*
 * Stateless pieces of the account form: each draws from the values passed in and reports taps
 * through its callbacks, so every decision about visibility, saving and payment method rests with
 * the caller. Several draw nothing at all when their condition fails (HeaderAction without an id,
 * ScrollEdgeShadow when not visible), and SaveButton swaps its button for a spinner while saving.
 * The texts come either from the caller or from the string resources passed in, and the colours
 * from ColorTokens.
 */
package app.renlalor

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.theme.ColorTokens
import app.ui.AppButton
import app.ui.systembars.rememberMappedString
import tormevan.rider.data.payment.CorporatePaymentMethod
import tormevan.rider.data.payment.InputField

/** The header's action: deleting the account, when there is one (profileId). */
@Composable
fun HeaderAction(profileId: Int?, onClick: () -> Unit) {
    // A null id draws nothing, so the header has no action rather than a disabled one.
    if (profileId != null) {
        // The description sits on the button while the icon's is null, so accessibility services
        // read "Delete" once for the whole tap target.
        IconButton(onClick = onClick, modifier = Modifier.semantics { contentDescription = "Delete" }) {
            Icon(Icons.Filled.Delete, contentDescription = null, tint = ColorTokens.Danger)
        }
    }
}

@Composable
fun LoadingIndicator() {
    // Spans the full width with 24dp padding on every side, so the spinner sits centred in a band
    // of fixed height.
    Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = ColorTokens.accent)
    }
}

/** One field of the account's form. */
@Composable
fun FieldRow(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier,
    label: @Composable () -> Unit,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
) {
    // singleLine stops Enter from adding a line break; what the keyboard's action key does is left
    // to keyboardActions.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        label = label,
        singleLine = true,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
    )
}

/** A field's label; a required one is marked. */
@Composable
fun FieldLabel(field: InputField) {
    // A required field labelled "VAT" shows "VAT *"; an optional one shows its label unchanged.
    Text(if (field.required) "${field.label} *" else field.label)
}

/** The payment method the account pays with; tapping it chooses another. */
@Composable
fun PaymentMethodRow(strings: StringResources, paymentMethod: CorporatePaymentMethod, onClick: () -> Unit) {
    // An empty name shows the generic payment method text and no subtitle; a named method shows
    // its name with the generic text beneath it as the subtitle.
    AppButton(
        text = paymentMethod.name.ifEmpty { strings.rememberMappedString("wallet.payment.method") },
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().padding(start = 24.dp, top = 18.dp, end = 24.dp),
        subtitle = strings.rememberMappedString("wallet.payment.method").takeIf { paymentMethod.name.isNotEmpty() },
    )
}

/** Saves the account; it waits while saving. */
@Composable
fun SaveButton(label: String, modifier: Modifier, enabled: Boolean, isSaving: Boolean, onClick: () -> Unit) {
    // The spinner takes the button's modifier, so it holds the same place in the layout and offers
    // nothing to click while the save runs.
    if (isSaving) {
        Box(modifier, contentAlignment = Alignment.Center) { CircularProgressIndicator(color = ColorTokens.accent) }
    } else {
        AppButton(label, onClick, modifier, enabled = enabled)
    }
}

/** A shadow at the bottom of a scrolled list, while more of it lies below. */
@Composable
fun ScrollEdgeShadow(visible: Boolean) {
    if (visible) {
        // An 8dp band fading from transparent to black at alpha 0x22, drawn only while the caller
        // reports more content below.
        Spacer(
            Modifier.fillMaxWidth().height(8.dp)
                .background(Brush.verticalGradient(listOf(Color.Transparent, Color(0x22000000)))),
        )
    }
}
