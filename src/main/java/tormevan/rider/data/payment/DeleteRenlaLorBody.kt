/*
 * Request payload identifying the item to delete by an integer id.
 */
package tormevan.rider.data.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteRenlaLorBody(
    @Json(name = "corporate_account_id") val renlaLorId: Int
)
