/*
 * Serializable pair of a display time and its raw value, both required, mapped from JSON by Moshi.
 */
package tormevan.rider.data.taxi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ScheduledTime(
        @Json(name = "formatted_time") val title: String,
        @Json(name = "time") val value: String
): Serializable
