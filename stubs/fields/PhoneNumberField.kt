// Stand-in for Stripe's phone number field: the number typed, shown in the chosen country's pattern, with the keyboard's action.
package fields

import address.DropdownModel
import address.PhoneNumberFormatter
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

@Composable
fun PhoneNumberField(enabled: Boolean, controller: DropdownModel, imeAction: ImeAction) {
    val value by controller.fieldValue.collectAsState()
    val formatter by controller.items.collectAsState()
    val phoneFormatter = formatter as PhoneNumberFormatter
    OutlinedTextField(
        value = value,
        onValueChange = controller::onValueChange,
        enabled = enabled,
        placeholder = { Text(phoneFormatter.placeholder()) },
        visualTransformation = phoneFormatter.visualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = imeAction),
    )
}
