// Kept name for the check that the coroutine context Stripe's analytics run on dispatches somewhere (address.CallbackDispatcher 21).
package checks

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

object ContextChecks {
    fun verify(context: CoroutineContext) {
        require(context[ContinuationInterceptor] != null) { "The context has no dispatcher" }
    }
}
