package tormevan.rider.data.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import tormevan.rider.data.vehicle.SelectedPaymentMethod

/**
 * Both method lists default to empty, and selected_payment_method_id, stripe_public_key and
 * corporate_method to null. merchant_name, the two codes and selected_payment_method must be
 * present and non-null.
 */
@JsonClass(generateAdapter = true)
data class PaymentMethodsResponse(
    @Json(name = "payment_methods")
    val paymentMethods: List<PaymentMethod> = emptyList(),
    @Json(name = "selected_payment_method_id")
    val selectedPaymentMethodId: String? = null,
    @Json(name = "add_payment_methods")
    val addPaymentMethods: List<AddPaymentMethod> = emptyList(),
    @Json(name = "merchant_name")
    val merchantName: String,
    @Json(name = "payment_country_code")
    val paymentCountryCode: String,
    @Json(name = "payment_currency_code")
    val paymentCurrencyCode: String,
    @Json(name = "stripe_public_key")
    val stripePublicKey: String? = null,
    @Json(name = "corporate_method")
    val corporateMethod: CorporateMethod? = null,
    @Json(name = "selected_payment_method")
    val selectedPaymentMethod: SelectedPaymentMethod
)
