// Stand-in for Stripe's payment sheet primary button state as the shrunk code names it: its label, click, whether it is enabled and whether it shows a lock; Stripe is not served.
package payment.ui

class T0_2(
  @JvmField val label: nc.b_2,
  @JvmField val onClick: () -> Unit,
  @JvmField val enabled: Boolean,
  @JvmField val lockVisible: Boolean,
)
