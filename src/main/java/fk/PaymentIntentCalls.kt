package fk

import app.payment.ServiceHolder
import retrofit2.Response
import tormevan.rider.data.payment.ConfirmPaymentIntentResponse
import kotlin.coroutines.Continuation

/** The payment jobs' services, under the name the payment method job gives them. */
typealias x_2 = ServiceHolder

/** The call that confirms the payment intent clientSecret with the backend, once the rider paid it. */
class r_2(private val services: ServiceHolder, private val clientSecret: String, completion: Continuation<*>?) :
    suspend () -> Response<ConfirmPaymentIntentResponse> {
    override suspend fun invoke(): Response<ConfirmPaymentIntentResponse> = services.apiClient.confirmPaymentIntent(clientSecret, null)
}

/** A confirmation that fails without an answer fails the job. */
class s_2(private val services: ServiceHolder, completion: Continuation<*>?) : suspend (Throwable) -> ConfirmPaymentIntentResponse {
    override suspend fun invoke(error: Throwable): ConfirmPaymentIntentResponse = throw error
}
