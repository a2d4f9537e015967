/*
 * Builds the LocationSnapshot that SubscriptionViewModel hands to purchaseManager.subscriptions
 * from the current location, the subscription id and a price estimate from priceCalculator.
 */
package rider.subscription.flow

import app.purchase.LocationSnapshot
import kotlinx.coroutines.flow.first

internal class LocationSnapshotLoader(
    private val viewModel: SubscriptionViewModel,
) {
    suspend fun load(): LocationSnapshot {
        // A null location state leaves both coordinates null instead of failing.
        val location = viewModel.locationProvider.locationState.value
        val latitude = location?.latitude
        val longitude = location?.longitude
        // Falls back to the stored id when the screen arguments carry none
        val zoom = viewModel.subscriptionIdState.value
            ?: viewModel.walletRepository.preferences().first().subscriptionId

        // The field named zoom receives the subscription id.
        return LocationSnapshot(
            latitude = latitude,
            longitude = longitude,
            zoom = zoom,
            priceEstimate = viewModel.priceCalculator.calculate(),
        )
    }
}
