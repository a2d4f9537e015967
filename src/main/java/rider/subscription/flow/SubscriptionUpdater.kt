package rider.subscription.flow

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import strings.StringResources
import tormevan.rider.data.subscription.Subscription

/**
 * Lazy list item content of the subscription plans: the plan of [items] at the item's index, bold
 * where it is [selected], whose click hands it to [onClick]; its title, price and daily price, and
 * [note] where one is given.
 */
class SubscriptionUpdater(
    val items: List<*>,
    val selected: Subscription,
    val onClick: Function1<Any, Any?>,
    val note: String?,
    val strings: StringResources,
) : (Any?, Int, Composer, Int) -> Unit {
    override fun invoke(itemScope: Any?, index: Int, composer: Composer, changed: Int) {
        val plan = items[index] as Subscription
        val content: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth().clickable { onClick(plan) }.padding(24.dp, 12.dp)) {
                Text(plan.title, fontWeight = if (plan.id == selected.id) FontWeight.Bold else FontWeight.Normal)
                Text("${plan.price} · ${plan.dailyFormatted}")
                note?.let { Text(it) }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }
}
