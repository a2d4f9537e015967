/*
 * Performs one request for id and delivers its result to target on the main thread, or delivers a
 * failure there when any step throws.
 */
package app.payment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

class ConfirmPaymentJob(
    private val source: PaymentApiHolder,
    private val id: String,
    private val target: F4.e_2,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val api = source.api
            val body = pk.b_2(api, id, null)
            val onError = pk.c_2(api, null)
            // The flow's first value must be a ResponseBody; an empty flow or a value of another
            // type throws and takes the failure path.
            val response = xj.j_2(body, api.c, null, onError, 20).i.first() as ResponseBody
            withContext(Dispatchers.Main, DeliverResponseBody(target, response, null))
        } catch (e: Exception) {
            s7.n_2.a()
            // Any failure of the request or the delivery is reported on the main thread.
            withContext(Dispatchers.Main, DeliverFailure(target, null))
        }
    }
}
