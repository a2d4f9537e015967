/*
 * Error result of a status request, with both fields defaulting to null; title is declared in the
 * body, so it stays out of equals and hashCode.
 */
package tormevan.rider.data.taxi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import taxi.TaxiGetStatusResult

@JsonClass(generateAdapter = true)
data class TaxiGetStatusResponseError(
    @Json(name = "message_title") val messageTitle: String? = null,
    @Json(name = "message") @JvmField val message: String? = null,
): TaxiGetStatusResult {
    /** The heading, as the error dialogs read it. */
    @JvmField
    val title: String? = messageTitle
}
