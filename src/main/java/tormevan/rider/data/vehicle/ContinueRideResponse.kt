package tormevan.rider.data.vehicle

import com.squareup.moshi.Json
import vehicles.ContinueRideResponse

/** The paused ride goes on: [vehicle] as it is now. */
data class ContinueRideResponseSuccess(
    @Json(name = "vehicle") @JvmField val vehicle: Vehicle?,
) : ContinueRideResponse

/**
 * The paused ride could not go on: the balance is short by [amount] ([insufficientFunds]; [shared]
 * when the ride is a shared one), or the backend says why in [message].
 */
data class ContinueRideResponseError(
    @Json(name = "insufficient_funds") @JvmField val insufficientFunds: Boolean = false,
    @Json(name = "shared") @JvmField val shared: Boolean = false,
    @Json(name = "amount") @JvmField val amount: Long? = null,
    @Json(name = "message") @JvmField val message: String? = null,
) : ContinueRideResponse
