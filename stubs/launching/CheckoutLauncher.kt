// Stand-in for Stripe's payment launcher as the merged actions make it (its two value callbacks, the activity's result launcher, status bar colour, flags and products); Stripe is not served, so it launches nothing.
package launching

class CheckoutLauncher(
  @JvmField val first: () -> Any?,
  @JvmField val second: () -> Any?,
  @JvmField val launcher: Any?,
  @JvmField val statusBarColor: Int?,
  @JvmField val includeNextActions: Boolean,
  @JvmField val enabled: Boolean,
  @JvmField val products: Set<*>?,
)
