@file:JvmName("CorporatePaymentKt")

package app.compose.bridge

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.i18n.translate
import strings.StringResources
import tormevan.rider.data.payment.CorporatePaymentMethod

/** A company account's payment method: its title under the account's label; a tap calls [onClick]. */
@Composable
fun CorporatePaymentItem(strings: StringResources, method: CorporatePaymentMethod, onClick: () -> Any?) {
    Column(Modifier.clickable { onClick() }.padding(16.dp)) {
        Text(translate(strings, "payment.method.corporate"))
        Text(method.name)
    }
}
