package tormevan.rider.data.taxi

import com.squareup.moshi.Json
import taxi.RideStatus

/**
 * A taxi ride as the backend reports it: its [status], the [route] through its stops (each point
 * [latitude, longitude]), its name, when the rider asked for it, and its driver once it has one.
 */
data class TaxiRide(
    @Json(name = "id") @JvmField val id: Int,
    @Json(name = "status") @JvmField val status: RideStatus? = null,
    @Json(name = "route") val route: List<List<Double>>? = null,
    @Json(name = "pretty_name") val prettyName: String? = null,
    @Json(name = "pickup_at_ms") val pickupAtMs: Long = 0,
    @Json(name = "category_id") val categoryId: Int = 0,
    @Json(name = "comment") val comment: String? = null,
    @Json(name = "driver") val driver: Driver? = null,
)
