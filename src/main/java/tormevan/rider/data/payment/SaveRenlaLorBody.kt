package tormevan.rider.data.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * renlaLorId may be left out of the JSON and defaults to null. The other three keys are
 * required.
 */
@JsonClass(generateAdapter = true)
public final data class SaveRenlaLorBody(
    @Json(name = "corporate_account_id") public final val renlaLorId: Int? = null,
    @Json(name = "input_fields") public final val inputs: Map<String, String>,
    @Json(name = "payment_method_id") public final val paymentMethodId: String,
    @Json(name = "payment_method_title") public final val paymentMethodTitle: String
)
