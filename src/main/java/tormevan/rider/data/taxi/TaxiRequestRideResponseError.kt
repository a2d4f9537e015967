package tormevan.rider.data.taxi

import com.squareup.moshi.Json
import tormevan.rider.data.vehicle.SelectedPaymentMethod
import taxi.RequestRideError

/**
 * The error body of the ride request. Both fields default to null, so an empty object parses.
 */
data class TaxiRequestRideResponseError(
    @Json(name = "message_title") val messageTitle: String? = null,
    @Json(name = "message") val message: String? = null,
    @Json(name = "code") val code: String? = null,
    @Json(name = "details") val details: String? = null,
    @Json(name = "payment_method") val paymentMethod: SelectedPaymentMethod? = null,
): RequestRideError {
    /** The heading, as the error dialogs read it. */
    val title: String? get() = messageTitle
}
