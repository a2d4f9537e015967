/*
 * A label and its value, both required JSON strings.
 */
package tormevan.rider.data.taxi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InfoItem(
    @Json(name = "label")
    val label: String,
    @Json(name = "value")
    val value: String,
)
