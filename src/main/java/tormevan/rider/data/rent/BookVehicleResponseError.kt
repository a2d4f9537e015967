/*
 * Error response for vehicle booking, implementing ErrorResponse; every parameter has a default,
 * so any subset of the listed keys decodes, including an empty object.
 */
package tormevan.rider.data.rent

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import errors.ErrorResponse
import tormevan.rider.data.user.Fleet
import tormevan.rider.data.vehicle.SelectedPaymentMethod

/**
 * Missing action flags read as false, while actionDocumentVerificationRequired defaults to null,
 * which keeps a missing key apart from an explicit false.
 */
@JsonClass(generateAdapter = true)
data class BookVehicleResponseError(
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "action_open_wallet")
    val actionOpenWallet: Boolean = false,
    @Json(name = "action_save_card")
    val actionSaveCard: Boolean = false,
    @Json(name = "action_open_payment_method")
    val actionOpenPaymentMethod: Boolean = false,
    @Json(name = "action_document_verification_required")
    val actionDocumentVerificationRequired: Boolean? = null,
    @Json(name = "user_verification_id")
    val userVerificationId: String? = null,
    @Json(name = "error")
    val error: String? = null,
    @Json(name = "selected_payment_method")
    val selectedPaymentMethod: SelectedPaymentMethod? = null,
    @Json(name = "action")
    val action: String? = null,
    @Json(name = "rental_fleets")
    val rentalFleets: List<Fleet>? = null,
) : ErrorResponse
