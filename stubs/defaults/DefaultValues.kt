// Stand-in for Stripe's default set of allowed billing countries (empty: all are allowed); Stripe is not served.
package defaults

object DefaultValues {
    @JvmField
    val DEFAULT_SET: Set<String> = emptySet()
}
