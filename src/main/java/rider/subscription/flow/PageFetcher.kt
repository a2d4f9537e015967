/*
 * Stores the given page index as the wallet repository's subscription id.
 */
package rider.subscription.flow

internal class PageFetcher(
    private val viewModel: SubscriptionViewModel,
) {
    suspend fun fetchPage(pageIndex: Int) {
        viewModel.walletRepository.setSubscriptionId(pageIndex)
    }
}
