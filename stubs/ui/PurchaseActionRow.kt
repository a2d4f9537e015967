// Stand-in for the Google Pay button (a payment service, not rebuilt): a button that says Google Pay and calls back when tapped, while enabled.
package ui

import L0.call
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import paymentdata.PaymentData
import theme.ThemeMode

fun PurchaseActionRow(
    isEnabled: Boolean,
    paymentData: PaymentData,
    themeMode: ThemeMode,
    isExpanded: Boolean,
    callback: () -> Unit,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) {
    composer.call {
        Button(onClick = callback, modifier = modifier, enabled = isEnabled) { Text("Google Pay") }
    }
}
