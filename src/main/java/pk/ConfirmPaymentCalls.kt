package pk

import app.payment.ServiceHolder
import kotlin.coroutines.Continuation
import okhttp3.ResponseBody
import retrofit2.Response

/** The call that confirms the payment intent [id] with the backend, its answer read as it comes. */
class b_2(private val services: ServiceHolder, private val id: String, completion: Continuation<*>?) :
    suspend () -> Response<ResponseBody> {
    override suspend fun invoke(): Response<ResponseBody> = services.apiClient.confirmPaymentIntentBody(id)
}

/** A confirmation that fails without an answer fails the job. */
class c_2(private val services: ServiceHolder, completion: Continuation<*>?) : suspend (Throwable) -> ResponseBody {
    override suspend fun invoke(error: Throwable): ResponseBody = throw error
}
