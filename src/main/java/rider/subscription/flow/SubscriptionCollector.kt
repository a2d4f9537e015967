/*
 * Binds a subscription index to purchaseManager.purchase so that openSubscription can launch it.
 */
package rider.subscription.flow

internal class SubscriptionCollector(
    private val viewModel: SubscriptionViewModel,
    private val index: Int,
) {
    suspend fun collect() = viewModel.purchaseManager.purchase(index)
}
