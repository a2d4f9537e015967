package tormevan.rider.data.subscription

import com.squareup.moshi.Json

/** The backend's answer to a cancelled subscription: the text that tells the rider until when it runs. */
data class CancelSubscriptionResponse(
    @Json(name = "message") val message: String? = null,
)
