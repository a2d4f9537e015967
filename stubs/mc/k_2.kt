// Stand-in for Stripe's request options (not served): the key and the connected account; bit 2 of the mask leaves the idempotency key unset.
package mc

class k_2(@JvmField val apiKey: String, @JvmField val stripeAccount: String?, @Suppress("UNUSED_PARAMETER") mask: Int)
