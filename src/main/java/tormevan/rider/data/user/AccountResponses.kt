package tormevan.rider.data.user

import com.squareup.moshi.Json

/**
 * The answer to a request for a code by SMS: the token that the code's check names, and the
 * seconds before another code may be asked for.
 */
data class SmsCodeResponse(
  @Json(name = "token") @JvmField val token: String,
  @Json(name = "resend_seconds") @JvmField val resendSeconds: Int,
)

/** An opened session: its token and the rider it belongs to. */
data class SessionResponse(
  @Json(name = "token") @JvmField val token: String,
  @Json(name = "user") @JvmField val user: User,
)

/** The answer to a document upload: how many documents the rider has uploaded. */
data class DocumentUploadResponse(@Json(name = "documents") @JvmField val documents: Int)
