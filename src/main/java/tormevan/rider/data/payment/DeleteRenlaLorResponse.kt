/*
 * Deletion reply carrying one required message string.
 */
package tormevan.rider.data.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteRenlaLorResponse(
    @Json(name = "message") val message: String
)
