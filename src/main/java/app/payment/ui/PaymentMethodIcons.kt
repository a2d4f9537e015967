package app.payment.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.AccountBox
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.ColorTokens
import tormevan.rider.data.payment.AddPaymentMethod
import tormevan.rider.data.payment.CorporateMethod

/** The mark of an add-payment-method button: filled while it is the one asked for. */
@Composable
fun SelectionIndicator(selected: Boolean) {
    RadioButton(
        selected = selected,
        onClick = null,
        colors = RadioButtonDefaults.colors(selectedColor = ColorTokens.accent, unselectedColor = ColorTokens.secondary),
    )
}

/** The trailing icon of an add-payment-method button: a web page opens with an arrow, the others add. */
@Composable
fun AddPaymentMethodIcon(method: AddPaymentMethod) {
    val icon = if (method.type == "OPEN_URL") Icons.Filled.KeyboardArrowRight else Icons.Filled.Add
    Icon(icon, contentDescription = null, modifier = Modifier.size(24.dp), tint = ColorTokens.secondary)
}

/** The leading icon of the corporate account button. */
@Composable
fun CorporateMethodLeadingIcon() {
    Icon(Icons.Filled.AccountBox, contentDescription = null, modifier = Modifier.size(24.dp), tint = ColorTokens.accent)
}

/** The trailing icon of the corporate account button: add one, or edit the rider's. */
@Composable
fun CorporateMethodIcon(method: CorporateMethod) {
    val icon = if (method.action == "EDIT") Icons.Filled.Edit else Icons.Filled.Add
    Icon(icon, contentDescription = null, modifier = Modifier.size(24.dp), tint = ColorTokens.secondary)
}
