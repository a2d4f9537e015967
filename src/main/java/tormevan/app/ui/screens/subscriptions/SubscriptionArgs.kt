package tormevan.app.ui.screens.subscriptions

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import tormevan.app.ui.screens.ScreenArgsJsonAdapter

/** The route argument of the subscriptions screen: the subscription it opens at. */
@JsonClass(generateAdapter = true)
data class SubscriptionArgs(
    @JvmField val subscriptionId: Int?,
)

class SubscriptionArgsJsonAdapter(moshi: Moshi) :
    ScreenArgsJsonAdapter<SubscriptionArgs>(moshi, SubscriptionArgs::class)
