package tormevan.rider.data.user

import Ub.Json
import Ub.JsonClass

/**
 * The generated adapter reads and writes phoneToken under the JSON key phone_token.
 */
@JsonClass(generateAdapter = true)
data class VerifySmsCodeResponse(@Json(name = "phone_token") val phoneToken: String)
