// Stands in for Stripe's analytics request factory (the requests that the 3-D Secure web view reports, address.CallbackDispatcher 21); Stripe is not served.
package analyticsrequests

import analytics.AnalyticsRequest
import android.content.Context
import com.stripe.android.networking.PaymentAnalyticsEvent
import errors.ErrorEvent

/** Makes the app's analytics requests: each carries the app's package, the key [publishableKey] gives and [productUsage]. */
class PaymentRequestFactory(
    private val context: Context,
    private val publishableKey: () -> String,
    private val productUsage: Set<String>,
) {
    private fun base(): Map<String, Any?> =
        mapOf("app" to context.packageName, "key" to publishableKey(), "product_usage" to productUsage.toList())

    fun createRequest(event: ErrorEvent, params: Map<String, Any?>): AnalyticsRequest =
        AnalyticsRequest(event.name, base() + params)

    companion object {
        /** A payment event's request; the four values between are left to their defaults ([mask]). */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun createPaymentRequest(
            factory: PaymentRequestFactory,
            event: PaymentAnalyticsEvent,
            paymentMethodCode: String?,
            paymentMethodType: String?,
            intentId: String?,
            extras: Map<String, Any?>?,
            mask: Int,
        ): AnalyticsRequest = AnalyticsRequest(event.name, factory.base() + (extras ?: emptyMap()))
    }
}
