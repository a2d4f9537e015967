/*
 * Draws the contents of a payment list row: weighted text on the left and an optional trailing
 * indicator on the right. The left side passes the expiration date to g_2.a when there is one, and
 * otherwise shows the method title on a single line. The right side picks the first match among a
 * progress spinner, an image in a 30dp box, or a check icon, and can show nothing at all.
 */
package payment2

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tormevan.rider.data.payment.PaymentMethod
import s0.g_2
import theme.ColorTokens
import widgets.SelectedCheckIcon

class PaymentMethodRow(
    private val method: PaymentMethod,
    private val isLoading: Boolean,
    private val isDisabled: Boolean,
    private val isRemovable: Boolean,
    private val selected: SelectedPaymentMethod?,
) {

    @Composable
    operator fun invoke(scope: RowScope) {
        // Entering the RowScope makes Modifier.weight available, which lets the text take the
        // remaining width and push the indicator to the end.
        with(scope) {
            val expirationDate = method.expirationDate
            if (expirationDate != null) {
                g_2.a(
                    modifier = Modifier
                        .weight(1f, true)
                        .padding(top = 12.dp, end = 8.dp, bottom = 12.dp),
                    content = {
                        Text(text = expirationDate)
                    },
                )
            } else {
                Text(
                    text = method.title,
                    modifier = Modifier
                        .padding(top = 12.dp, end = 8.dp, bottom = 12.dp)
                        .weight(1f, true),
                    color = ColorTokens.textPrimary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.h,
                    lineHeight = 22.sp,
                    maxLines = 1,
                )
            }

            // The spinner takes precedence, so a loading row never shows the image or the check
            // icon.
            if (isLoading) {
                CircularProgressIndicator(color = ColorTokens.accent)
            } else {
                val endAlignment = Alignment.CenterEnd
                // The image wins over the check, so a disabled row shows the image even when it is
                // the selected method.
                if (isDisabled || isRemovable) {
                    Box(
                        modifier = d_2.t(Modifier, 30.dp),
                        contentAlignment = endAlignment
                    ) {
                        Image(
                            painter = painterResource(2131231139),
                            contentDescription = null,
                            alignment = Alignment.Center,
                        )
                    }
                } else if (selected?.id == method.id) {
                    Box(
                        modifier = d_2.t(Modifier, 30.dp),
                        contentAlignment = endAlignment
                    ) {
                        SelectedCheckIcon(null)
                    }
                }
            }
        }
    }
}
