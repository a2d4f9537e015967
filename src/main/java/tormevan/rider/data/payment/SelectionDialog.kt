/*
 * Pairs a required title with a required list of items, read from JSON key options.
 */
package tormevan.rider.data.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public final data class SelectionDialog(
    @Json(name = "title") public final val title: String,
    @Json(name = "options") public final val items: List<SelectionDialogItem>
)
