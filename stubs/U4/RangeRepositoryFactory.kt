// Stand-in for Stripe's factory of card account range repositories (not served): the context it makes them in (c) and the analytics events it reports (y, kept in order).
package U4

class RangeRepositoryFactory(@JvmField val c: Any?) {
    val reported = mutableListOf<Pair<Any?, String>>()

    fun y(event: Any?, publishableKey: String) {
        reported.add(event to publishableKey)
    }
}
