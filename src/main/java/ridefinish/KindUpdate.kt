package ridefinish

import rider.subscription.flow.SubscriptionsState

/**
 * The state update of [kind] (18: a subscriptions area picked): the plan picked before is one of the
 * area left, so no plan is picked until the new area's plans come.
 */
class KindUpdate(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = (state as SubscriptionsState).copy(selectedSubscription = null)
}
