// Stand-in for Stripe's form arguments (FormArguments: the payment method's code, whether it shows a checkbox, and the rest it is built with); Stripe is not served.
package zd

class K_2(
  @JvmField val paymentMethodCode: String,
  @JvmField val showCheckbox: Boolean,
  @JvmField val amount: pd.m_2,
  @JvmField val billingDetails: od.a_2,
  @JvmField val countries: List<String>,
  @JvmField val cardBrandChoice: Ic.L_2?,
  @JvmField val merchant: zc.r_2,
  @JvmField val collection: Lc.a_2,
)
