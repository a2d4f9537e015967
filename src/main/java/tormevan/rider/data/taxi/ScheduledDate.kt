package tormevan.rider.data.taxi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * scheduled_times may be absent or null. formatted_date and date must be present and non-null.
 */
@JsonClass(generateAdapter = true)
data class ScheduledDate(
    @Json(name = "formatted_date")
    val formattedDate: String,
    @Json(name = "date")
    val date: String,
    @Json(name = "scheduled_times")
    val scheduledTimes: List<ScheduledTime>? = null
): Serializable {
    /** The date as the rider reads it. */
    val title: String get() = formattedDate

    /** The date as the server takes it back, like [ScheduledTime.value] for a time. */
    val value: String get() = date
}
