// Stand-in for Stripe's FormArguments as the shrunk code names it: what a payment form is made with (resources, initial and shipping values, amount, merchant's name, billing address collection, billing details to collect, whether a mandate is required), and its fields under their shrunk names (a, b, d, e, f, h); Stripe is not served.
package Nc

import com.stripe.android.paymentsheet.PaymentSheet

class m_2(
  @JvmField val resources: Any?,
  @JvmField val initialValues: Map<*, *>?,
  @JvmField val shippingValues: Map<*, *>?,
  @JvmField val amount: Any?,
  @JvmField val merchantName: String?,
  @JvmField val billingAddress: Any?,
  @JvmField val billingDetails: PaymentSheet.BillingDetailsCollectionConfiguration,
  @JvmField val requiresMandate: Boolean,
) {
  /** The merchant's name. */
  val a: Any? get() = merchantName

  /** Whether placeholders are filled: not set by the forms built here. */
  @JvmField var b: Any? = null

  /** The initial values. */
  val d: Any? get() = initialValues

  /** The shipping values. */
  val e: Any? get() = shippingValues

  /** The address repository, where a form has one. */
  @JvmField var f: Any? = null

  /** The billing details to collect. */
  val h: Any? get() = billingDetails
}
