/*
 * Response model holding the phone_token string, read by Moshi through a generated adapter.
 */
package tormevan.rider.data.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifySmsCodeResponse(@Json(name = "phone_token") @JvmField val phoneToken: String)
