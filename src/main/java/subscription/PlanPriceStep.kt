package subscription

import rider.subscription.flow.SubscriptionViewModel
import kotlin.coroutines.Continuation

/** Looks up the price of the plan [planId] picked: the subscriptions' prices are loaded again. */
class PlanPriceStep(private val viewModel: SubscriptionViewModel, private val planId: Int, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.purchaseFlow.reset()
}
