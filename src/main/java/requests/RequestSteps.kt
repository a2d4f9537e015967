package requests

import app.dispatch.MultiTypeHandler
import retrofit2.Response
import tormevan.rider.data.rent.AvailableBookingResponseError
import kotlin.coroutines.Continuation

/** The call of a result flow that a request makes on runner: the backend call that block makes. */
class RequestBody(
  val runner: MultiTypeHandler,
  val block: suspend () -> Response<*>,
  completion: Continuation<*>?,
) : suspend () -> Response<*> {
  override suspend fun invoke(): Response<*> = block()
}

/**
 * Reads an error body with runner's Moshi as the error answer of its kind: 0 is a booking
 * availability error.
 */
class RequestMapper(val runner: MultiTypeHandler, val kind: Int) : (String) -> Any? {
  override fun invoke(body: String): Any? = when (kind) {
    0 -> runner.moshi.adapter(AvailableBookingResponseError::class.java).fromJson(body)
    else -> throw IllegalArgumentException("No error body of kind $kind")
  }
}

/** A call that fails without an answer fails the request, so that its error step gets the failure. */
class RequestErrorHandler(val runner: MultiTypeHandler, completion: Continuation<*>?) : suspend (Throwable) -> Any? {
  override suspend fun invoke(error: Throwable): Any? = throw error
}
