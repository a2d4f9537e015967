/*
 * Draws a company account's payment method as a line of its name; a tap anywhere on the padded
 * text calls onClick.
 */
@file:JvmName("CorporatePaymentKt")

package app.compose.bridge

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import strings.StringResources
import tormevan.rider.data.payment.CorporatePaymentMethod

/** A company account's payment method: its title; a tap calls [onClick]. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun CorporatePaymentItem(strings: StringResources, method: CorporatePaymentMethod, onClick: () -> Any?) {
    // Padding comes after clickable, so the 16 dp margin lies inside the tap area.
    Text(method.name, Modifier.clickable { onClick() }.padding(16.dp))
}
