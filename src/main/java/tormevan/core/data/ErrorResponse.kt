package tormevan.core.data

import com.squareup.moshi.Json

/**
 * What the server sends in place of a result: a message for the rider, and whether the number
 * given belongs to no rider.
 */
data class ErrorResponse(
  @Json(name = "message") @JvmField val message: String? = null,
  @Json(name = "user_not_found") @JvmField val isUserNotFound: Boolean = false,
) : errors.ErrorResponse
