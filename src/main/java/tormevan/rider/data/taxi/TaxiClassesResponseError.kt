package tormevan.rider.data.taxi

import com.squareup.moshi.Json
import taxi.TaxiClassesResult

/**
 * The error body of the taxi classes call. Both fields default to null, so an empty object parses.
 */
data class TaxiClassesResponseError(
    @Json(name = "message_title") val messageTitle: String? = null,
    @Json(name = "message") @JvmField val message: String? = null,
): TaxiClassesResult {
    /** The heading, as the error dialogs read it. */
    @JvmField
    val title: String? = messageTitle
}
