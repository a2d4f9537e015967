package tormevan.rider.data.vehicle

import com.squareup.moshi.Json

/** The "selected_payment_method" object of several responses: the method that rides are paid with. */
data class SelectedPaymentMethod(
    @Json(name = "id") val id: String? = null,
    @Json(name = "title") val title: String? = null,
) {
    /** The id under the name that the ride screens read it by. */
    val paymentId: String? get() = id
}
