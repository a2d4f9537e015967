// Stand-in for Stripe's mapping of a failure to its API exception (StripeException.create): an ApiException stays itself, anything else becomes one whose code is the failure's kind.
package app.ui

import app.api.ApiException

object ErrorMapper {
    @JvmStatic
    fun toApiException(error: Throwable): ApiException = error as? ApiException ?: WrappedFailure(error)

    private class WrappedFailure(error: Throwable) : ApiException(cause = error, message = error.message) {
        override fun errorCode(): String = cause?.javaClass?.simpleName ?: "unknown"
    }
}
