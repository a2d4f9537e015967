// Stand-in for Stripe's API repository (not served): no request reaches Stripe, so each call fails as a call without a network would.
package Sc

import Pc.r0_2

class b0_2() {
  /** Made for a context with the key it sends, the rest left to its defaults (the mask's bits). */
  @Suppress("UNUSED_PARAMETER")
  constructor(
    context: android.content.Context,
    key: Any?,
    a: Any?,
    b: Any?,
    c: Any?,
    d: Any?,
    e: Any?,
    f: Any?,
    mask: Int,
  ) : this()

  private fun unavailable(): Nothing = throw java.io.IOException("Stripe is not available")

  /** Adds a source to a customer. */
  @Suppress("UNUSED_PARAMETER")
  suspend fun q(productUsage: Set<String>, params: Pc.N_2, options: mc.k_2): Result<r0_2> = runCatching { unavailable() }

  /** Creates a customer's source. */
  @Suppress("UNUSED_PARAMETER")
  suspend fun s(productUsage: Set<String>, params: Pc.N_2, options: mc.k_2): Result<r0_2> = runCatching { unavailable() }

  /** Creates a payment intent for a customer session. */
  @Suppress("UNUSED_PARAMETER")
  suspend fun o(params: Pc.K_2, options: mc.k_2): Result<Any> = runCatching { unavailable() }
}
