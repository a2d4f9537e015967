/*
 * One id and text pair, both required, stored under JSON keys key and value.
 */
package tormevan.rider.data.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public final data class SelectionDialogItem(
    @Json(name = "key") public final val id: String,
    @Json(name = "value") public final val text: String
)
