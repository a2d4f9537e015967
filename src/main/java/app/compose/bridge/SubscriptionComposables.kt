/*
 * Draws one subscription option as an outlined column whose border shows whether it is the chosen
 * one.
 */
package app.compose.bridge

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.SettingsText
import app.ui.systembars.rememberMappedString
import strings.StringResources
import tormevan.rider.data.subscription.Subscription

object SubscriptionComposables {
    /** A subscription's card: its title, price and days valid, outlined while [selected]. */
    @JvmStatic
    @Composable
    fun subscriptionCard(subscription: Subscription, selected: Boolean, strings: StringResources) {
        // The border is applied before the padding, so it wraps the 16dp inner space. When
        // selected, it is 2dp black; otherwise it is 1dp light grey.
        Column(
            Modifier.fillMaxWidth()
                .border(if (selected) 2.dp else 1.dp, if (selected) Color.Black else Color.LightGray, RoundedCornerShape(12.dp))
                .padding(16.dp),
        ) {
            // The title is bold; the price is shown as the subscription gives it.
            SettingsText(subscription.title, fontWeight = FontWeight.Bold)
            SettingsText(subscription.price)
            // The label is looked up by key through strings and then joined to the day count. For
            // example, a label L and validDays 30 give "L: 30".
            SettingsText("${rememberMappedString(strings, "subscription.valid.days")}: ${subscription.validDays}")
        }
    }
}
