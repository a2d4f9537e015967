// Stand-in for what Stripe's payment sheet's progress screen shows over a payment: whether its primary button is enabled.
package details

class ProgressDetails(@JvmField val enabled: Boolean)
