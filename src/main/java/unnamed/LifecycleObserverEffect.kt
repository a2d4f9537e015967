package unnamed

import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import rider.subscription.flow.SubscriptionViewModel

/**
 * The subscriptions screen's effect (a suspend block in its compiled form: scope, continuation):
 * loads the plans again each time [lifecycleOwner] starts, until it is destroyed.
 */
class LifecycleObserverEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: SubscriptionViewModel,
    completion: Any?,
) : functions.Lambda2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { LifecycleCollector(lifecycleOwner.lifecycle, viewModel).collect() }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
