package tormevan.rider.data.taxi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only id, title and image_url are required; absent keys take these defaults, so a missing price
 * shows "-".
 */
@JsonClass(generateAdapter = true)
data class TaxiClass(
        @Json(name = "id") val id:Int,
        @Json(name = "title") val title:String,
        @Json(name = "image_url") val imageUrl:String,
        @Json(name = "price") val price:String = "-",
        @Json(name = "waiting_time") val waitingTime:String = "",
        @Json(name = "token") val token:String = "",
        @Json(name = "is_active") val isActive:Boolean = false,
        @Json(name = "increased_price") val increasedPrice: String? = null,
        @Json(name = "decreased_price") val decreasedPrice: String? = null,
        @Json(name = "highlight_text") val highlightText: String? = null,
        @Json(name = "info_text") val infoText: String? = null
) {
    /** The class's name, as the request sheet shows it. */
    val name: String get() = title

    /** Whether a taxi of the class can be had now. */
    val isAvailable: Boolean get() = isActive
}
