// Stand-in for Stripe's add-payment-method form as the shrunk code calls it with a composer (Stripe is not served): its fields are Stripe's own, which the stand-in does not draw.
package app.ui2

import androidx.compose.runtime.Composer

object T2_2 {
  /**
   * The form of the payment method [code] (enabled, processing, merchant's name, its specs and
   * initial values, the callbacks for its changed values and events); nothing is drawn, so the
   * callbacks are never told anything.
   */
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun d(
    code: String, enabled: Boolean, processing: Boolean, merchantName: String?, modifier: Any?, usBankAccount: Any?,
    onFormFieldValuesChanged: Function1<*, *>, layout: tc.a_2, specs: List<Any?>, initialValues: Map<String, String?>,
    onInteractionEvent: Function1<*, *>, linkState: Any?, onLinkSignup: Any?,
    composer: Composer, changed: Int, changed1: Int, defaults: Int,
  ) {
  }
}
