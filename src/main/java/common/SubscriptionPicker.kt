/*
 * Lists subscriptions as cards that take taps in a padded column, outlining the one equal to the
 * selected subscription, and hands a tapped card's subscription to onSelect.
 */
package common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.bridge.SubscriptionComposables
import strings.StringResources
import tormevan.rider.data.subscription.Subscription

object SubscriptionPicker {
    /** The subscriptions to pick from, as cards; the [selected] one is outlined. */
    @JvmStatic
    @Composable
    fun showPicker(strings: StringResources, subscriptions: List<*>, selected: Subscription?, onSelect: (Subscription) -> Unit) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The list's type is unknown, so entries that are not a Subscription are skipped
            // instead of failing; three entries with one null show two cards.
            subscriptions.filterIsInstance<Subscription>().forEach { subscription ->
                Column(Modifier.clickable { onSelect(subscription) }) {
                    // The outline goes by equality, so a null selection outlines no card.
                    SubscriptionComposables.subscriptionCard(subscription, subscription == selected, strings)
                }
            }
        }
    }
}
