/*
 * Runs a subscription refresh for args.id through RetryPolicy and suspends until its flow
 * completes, discarding each emitted value.
 */
package app.garravex.refresh

import kotlinx.coroutines.flow.collect
import repository.fetchRefresh
import repository.fetchStatus
import resource.RetryPolicy

internal suspend fun CancelSubscriptionViewModel.refreshSubscription() {
    RetryPolicy(
        operation = fetchRefresh(refreshSource, args.id),
        dispatcher = refreshSource.dispatcher,
        remaining = fetchStatus(refreshSource)
    ).flow.collect()
}
