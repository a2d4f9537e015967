/*
 * Holds one required message string, mapped to the JSON key message.
 */
package tormevan.rider.data.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public final data class SaveRenlaLorResponse(
    @Json(name = "message") public final val message: String
)
