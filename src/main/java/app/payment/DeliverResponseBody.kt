package app.payment

import kotlinx.coroutines.CoroutineScope
import okhttp3.ResponseBody
import kotlin.coroutines.Continuation

/** Hands the confirmed payment's answer [body] to [target]. */
class DeliverResponseBody(
    private val target: F4.e_2,
    private val body: ResponseBody,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        target.deliver(body)
    }
}

/** Tells [target] that the payment's confirmation failed. */
class DeliverFailure(private val target: F4.e_2, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        target.fail()
    }
}
