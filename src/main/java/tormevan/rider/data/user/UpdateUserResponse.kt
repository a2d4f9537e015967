package tormevan.rider.data.user

import com.squareup.moshi.Json

/**
 * The answer to saving the rider's changes. message is what the server has to tell the rider, null
 * when it has nothing to say.
 */
data class UpdateUserResponse(@Json(name = "message") @JvmField val message: String? = null)
