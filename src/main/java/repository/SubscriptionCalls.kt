package repository

import prefs.PreferenceStore
import retrofit2.Response
import tormevan.rider.data.subscription.CancelSubscriptionResponse

/** The backend call that cancels the rider's plan [subscriptionId]. */
fun fetchRefresh(store: PreferenceStore, subscriptionId: Int): suspend () -> Response<out CancelSubscriptionResponse> =
    { store.apiClient.cancelSubscription(subscriptionId) }

/** What a cancellation that got no answer gives: the failure, passed on to the caller. */
fun fetchStatus(@Suppress("UNUSED_PARAMETER") store: PreferenceStore): suspend (Throwable) -> CancelSubscriptionResponse =
    { throw it }
