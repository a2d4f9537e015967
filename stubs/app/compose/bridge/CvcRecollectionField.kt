// Stand-in for Stripe's card security code field (CvcRecollectionField) as the payment options' row calls it under the name PaymentMethodsScreen: the code's field, for the card's brand; Stripe is not served.
package app.compose.bridge

import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import app.forms.FormController

/** The security code of a [brand] card; it takes no input while [isProcessing]. */
@Composable
fun PaymentMethodsScreen(brand: String, controller: FormController, isProcessing: Boolean, focusRequester: FocusRequester) {
    val value = controller.value.collectAsState()
    OutlinedTextField(
        value = value.value,
        onValueChange = controller::onValueChange,
        modifier = Modifier.focusRequester(focusRequester),
        enabled = !isProcessing,
        label = { Text("$brand CVC") },
        singleLine = true,
    )
}
