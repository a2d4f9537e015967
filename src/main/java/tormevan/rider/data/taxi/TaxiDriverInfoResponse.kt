/*
 * Response wrapping the info_items list, a required key with no default.
 */
package tormevan.rider.data.taxi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaxiDriverInfoResponse(
    @Json(name = "info_items") val infoItems: List<InfoItem>,
)
