// Stand-in for Stripe's ConfirmPaymentIntentParams: the payment intent to confirm (its client secret) and the payment method to confirm it with.
package com.stripe.android.model

data class ConfirmPaymentIntentParams(
  val clientSecret: String,
  val paymentMethodType: String,
  val bankCode: String? = null,
) {
  companion object {
    /** Confirms the intent clientSecret with a new payment method of paymentMethodType (and bank, for a bank method). */
    @JvmStatic
    fun create(clientSecret: String, paymentMethodType: String, bankCode: String? = null): ConfirmPaymentIntentParams =
      ConfirmPaymentIntentParams(clientSecret, paymentMethodType, bankCode)
  }
}
