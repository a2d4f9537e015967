/*
 * Base exception for API failures. It carries an optional StripeError, request id and HTTP status,
 * and its message defaults to the error's message. Subclasses supply errorCode(), while equality,
 * hashing and toString all build on those same fields plus the message.
 */
package app.api

import app.payment2.StripeError
import java.util.Objects

abstract class ApiException(
    val request: StripeError? = null,
    val requestId: String? = null,
    val statusCode: Int = UNKNOWN_CODE,
    cause: Throwable? = null,
    message: String? = request?.message
) : Exception(message, cause) {
    companion object {
        /**
         * Status used when none is given; 0 lies outside 400..499, so isClientError is false by
         * default.
         */
        const val UNKNOWN_CODE = 0
    }

    abstract fun errorCode(): String

    /**
     * True if the status code is in the 4xx range.
     */
    val isClientError: Boolean = statusCode in 400..499

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiException) return false
        return request == other.request &&
            requestId == other.requestId &&
            statusCode == other.statusCode &&
            message == other.message
    }

    override fun hashCode(): Int {
        return Objects.hash(request, requestId, statusCode, message)
    }

    /**
     * With a request id, e.g. "abc", the output is "Request-id: abc" followed by a newline and the
     * usual exception text; without one, only the latter remains.
     */
    override fun toString(): String {
        return listOfNotNull(
            requestId?.let { "Request-id: $it" },
            super.toString()
        ).joinToString("\n")
    }

}
