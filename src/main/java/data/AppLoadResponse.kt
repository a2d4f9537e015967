package data

import com.squareup.moshi.Json

/**
 * The answer to loading the app's data for a position.
 */
data class AppLoadResponse(
  @Json(name = "status") val status: String,
)
