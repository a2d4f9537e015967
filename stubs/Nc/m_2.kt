// Stand-in for Stripe's FormArguments as the shrunk code names it: what a payment form is made with (resources, initial and shipping values, amount, merchant's name, billing address collection, billing details to collect, whether a mandate is required); Stripe is not served.
package Nc

class m_2(
  @JvmField val resources: Any?,
  @JvmField val initialValues: Map<*, *>?,
  @JvmField val shippingValues: Map<*, *>?,
  @JvmField val amount: Any?,
  @JvmField val merchantName: String?,
  @JvmField val billingAddress: Any?,
  @JvmField val billingDetails: fd.b1_2,
  @JvmField val requiresMandate: Boolean,
)
