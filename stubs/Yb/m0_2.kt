// Stand-in for Stripe's request headers' defaults (not served), as the shrunk code reads them (e: the user agent's default).
package Yb

object m0_2 {
    @JvmField
    val e = "Stripe/v1 AndroidBindings"
}
