// Stand-ins for Stripe's payment launcher's host as the merged actions make the launcher from it: its component's settings (two providers), its status bar colour, and the values it hands the launcher by kind; Stripe is not served.
package checkout

/** The host of a payment launcher: its component, its status bar colour, and its values by kind. */
class CheckoutLauncherHost(
  @JvmField val component: CheckoutComponent,
  @JvmField val statusBarColor: () -> Any?,
  @JvmField val values: List<Any?>,
)

/** A component: its settings. */
class CheckoutComponent(@JvmField val settings: CheckoutSettings)

/** Whether the launcher is enabled and which products it is for, each read through a provider. */
class CheckoutSettings(@JvmField val enabledProvider: Any?, @JvmField val productsProvider: Any?)

/** Reads the host's value of [kind]. */
class CheckoutCallback(private val host: CheckoutLauncherHost, private val kind: Int) : () -> Any? {
  override fun invoke(): Any? = host.values.getOrNull(kind)
}
