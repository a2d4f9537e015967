// Stand-ins for Stripe's Google Pay payment-method launcher's arguments (its configuration: the Google Pay environment, the merchant's country and name).
package googlepay

import com.stripe.android.googlepaylauncher.GooglePayEnvironment

class GooglePayConfig(
  @JvmField val environment: GooglePayEnvironment,
  @JvmField val merchantCountryCode: String,
  @JvmField val merchantName: String,
)

class GooglePayArgs(@JvmField val config: GooglePayConfig)
