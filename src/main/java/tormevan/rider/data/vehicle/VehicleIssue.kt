package tormevan.rider.data.vehicle

import com.squareup.moshi.Json

/** One entry of the "issues" list that a vehicle can be reported for. */
data class VehicleIssue(
    @Json(name = "id") @JvmField val id: Int,
    @Json(name = "title") @JvmField val title: String,
)
