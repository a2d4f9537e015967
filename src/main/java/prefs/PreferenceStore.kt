package prefs

import app.purchase.LocationSnapshot
import com.squareup.moshi.Moshi
import data.ApiClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import requests.RetryPolicy
import tormevan.rider.data.subscription.CancelSubscriptionResponse
import tormevan.rider.data.subscription.PurchaseResponse
import tormevan.rider.data.subscription.PurchaseResponseError
import tormevan.rider.data.subscription.SubscriptionsResponse

/**
 * The rider's subscription plans on the backend: loads them for a place and an area, buys one and
 * cancels one. The calls run on [dispatcher].
 */
class PreferenceStore(
    @JvmField val apiClient: ApiClient,
    private val moshi: Moshi,
    @JvmField val dispatcher: CoroutineDispatcher,
) {
    /** The plans for what [snapshot] gives at each run: where the rider is and the area chosen. */
    fun subscriptions(snapshot: suspend () -> LocationSnapshot): ReloadableRequest<SubscriptionsResponse> =
        ReloadableRequest {
            val place = snapshot()
            RetryPolicy<SubscriptionsResponse>(
                { apiClient.loadSubscriptions(place.latitude, place.longitude, place.zoom, place.priceEstimate) },
                dispatcher,
                null,
            ) { throw it }.flow.first()
        }

    /**
     * Buys the plan [subscriptionId]. An answer the backend refuses comes back as the error it
     * sends; a failure without an answer is thrown.
     */
    suspend fun purchase(subscriptionId: Int): PurchaseResponse =
        RetryPolicy<PurchaseResponse>(
            { apiClient.purchaseSubscription(subscriptionId) },
            dispatcher,
            { body -> moshi.adapter(PurchaseResponseError::class.java).fromJson(body) },
        ) { throw it }.flow.first()

    /** Cancels the rider's plan [subscriptionId]; a refusal is thrown as the backend's HttpException. */
    suspend fun cancel(subscriptionId: Int): CancelSubscriptionResponse =
        RetryPolicy<CancelSubscriptionResponse>(
            { apiClient.cancelSubscription(subscriptionId) },
            dispatcher,
            null,
        ) { throw it }.flow.first()
}
