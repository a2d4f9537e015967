// Stand-in for Stripe's Google Pay row: its title and subtitle, tapped to pay (for purchaseAction), while enabled.
package callbacks

import L0.call
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import payment.PurchaseAction

fun PaymentTextRow(
    isEnabled: Boolean,
    isExpanded: Boolean,
    title: String,
    subtitle: String,
    purchaseAction: PurchaseAction,
    callback: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    composer.call {
        Column(Modifier.clickable(enabled = isEnabled, onClick = callback)) {
            Text(title)
            if (isExpanded) Text(subtitle)
        }
    }
}
