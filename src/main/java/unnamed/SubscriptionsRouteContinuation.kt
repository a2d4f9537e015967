package unnamed

import app.actions.RouteNavigator
import app.compose.lambdas.EventSource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The rider left the subscriptions. */
object SubscriptionsClosed

/** Leaves the subscriptions route, then tells [events] that the rider left it. */
class SubscriptionsRouteContinuation(
    private val navigator: RouteNavigator,
    private val events: EventSource,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        navigator.close("subscriptionsRoute/{argumentPlaceholder}")
        events.emit(SubscriptionsClosed)
    }
}
