package tormevan.app.ui.screens.subscriptioncancel

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import tormevan.app.ui.screens.ScreenArgsJsonAdapter

/** The route argument of the cancel-subscription screen: the subscription. */
@JsonClass(generateAdapter = true)
data class CancelSubscriptionArgs(
    @JvmField val id: Int,
)

class CancelSubscriptionArgsJsonAdapter(moshi: Moshi) :
    ScreenArgsJsonAdapter<CancelSubscriptionArgs>(moshi, CancelSubscriptionArgs::class)
