package subscription

import rider.subscription.flow.PageFetcher
import rider.subscription.flow.SubscriptionViewModel
import kotlin.coroutines.Continuation

/**
 * Loads the plans and prices of the area [planId] picked: the area is kept for the screens opened
 * later, and the subscriptions' prices are loaded again.
 */
class PlanPriceStep(private val viewModel: SubscriptionViewModel, private val planId: Int, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() {
        PageFetcher(viewModel).fetchPage(planId)
        viewModel.purchaseFlow.reset()
    }
}
