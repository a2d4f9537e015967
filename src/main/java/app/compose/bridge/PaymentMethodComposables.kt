package app.compose.bridge

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.AppButton
import tormevan.rider.data.payment.AddPaymentMethod

object PaymentMethodComposables {
    /** A payment method that can be added: its name and [label]; tapping it hands it to [onClick]. */
    @JvmStatic
    @Composable
    fun AddPaymentMethodItem(method: AddPaymentMethod, label: String, onClick: (AddPaymentMethod) -> Unit, enabled: Boolean) {
        AppButton(method.name, { onClick(method) }, Modifier.fillMaxWidth(), enabled = enabled, subtitle = label)
    }
}
