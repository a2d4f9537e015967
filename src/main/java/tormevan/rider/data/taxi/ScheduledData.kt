package tormevan.rider.data.taxi

import com.squareup.moshi.Json

/**
 * The "scheduled_data" object of the taxi classes response: whether the classes are for a
 * scheduled ride, what the rider is told about booking ahead, and the days (with their times) a
 * ride can be booked for.
 */
data class ScheduledData(
    @Json(name = "enabled") @JvmField val enabled: Boolean = false,
    @Json(name = "description") val description: String? = null,
    @Json(name = "dates") val dates: List<ScheduledDate> = emptyList(),
)
