/*
 * Response listing vehicle issues together with the largest allowed description length. issues
 * defaults to an empty list.
 */
package tormevan.rider.data.vehicle

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class VehicleIssuesResponse(
    @Json(name = "issues") val issues: List<VehicleIssue> = emptyList(),
    @Json(name = "max_description_length") val maxDescriptionLength: Int,
)
