// Stand-in for Stripe's Google Pay request factory: the publishable key and connected account id that Google Pay's token requests go under, and the launcher's configuration.
package config

import googlepay.GooglePayConfig

class ApiKeys(
  @JvmField val publishableKey: () -> String?,
  @JvmField val accountId: () -> String?,
  @JvmField val config: GooglePayConfig,
)
