package tormevan.rider.data.taxi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import taxi.TaxiGetStatusResult

/**
 * Both fields default to null, so an empty object parses.
 */
@JsonClass(generateAdapter = true)
data class TaxiGetStatusResponseError(
    @Json(name = "message_title") val messageTitle: String? = null,
    @Json(name = "message") val message: String? = null,
): TaxiGetStatusResult
