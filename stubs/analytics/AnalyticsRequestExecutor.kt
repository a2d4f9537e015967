// Stands in for Stripe's analytics requests and their executor (what the 3-D Secure web view reports, address.CallbackDispatcher 21): Stripe's analytics server can't be reached, so each request is kept in the order it was sent.
package analytics

import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** An analytics event with its parameters. */
class AnalyticsRequest(@JvmField val event: String, @JvmField val params: Map<String, Any?>)

/** Sends each request on [context]; [logger] is told of each. */
class AnalyticsRequestExecutor(private val logger: (String) -> Unit, private val context: CoroutineContext) {
    fun executeAsync(request: AnalyticsRequest) {
        CoroutineScope(context).launch {
            logger(request.event)
            sent += request
        }
    }

    companion object {
        /** The requests sent, oldest first. */
        @JvmField
        val sent = CopyOnWriteArrayList<AnalyticsRequest>()
    }
}
