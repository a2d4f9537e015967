// Stand-in for Stripe's payment options configuration (not served): whether wallets are offered, the check that they are available, and the options.
package actions

class ActionCallback(@JvmField val enabled: Boolean, @JvmField val checkAvailable: () -> Any?, @JvmField val options: Any?)
