package tormevan.rider.data.ridehistory

import com.squareup.moshi.Json

/** One past ride in the rider's history: what it was, when, and what it cost ([amount] in cents). */
data class RideHistory(
    @Json(name = "id") @JvmField val id: Int,
    @Json(name = "title") @JvmField val title: String,
    @Json(name = "date") @JvmField val date: String,
    @Json(name = "price") @JvmField val price: String,
    @Json(name = "amount") @JvmField val amount: Long,
)

/** A page of the rider's past rides, newest first; [nextPage] is null on the last page. */
data class RideHistoryResponse(
    @Json(name = "rides") @JvmField val rides: List<RideHistory> = emptyList(),
    @Json(name = "next_page") @JvmField val nextPage: Int? = null,
)

/** One past ride in full: its rows of facts (label and value) and the link of its receipt. */
data class RideDetails(
    @Json(name = "id") @JvmField val id: Int,
    @Json(name = "title") @JvmField val title: String,
    @Json(name = "rows") @JvmField val rows: List<RideDetailsRow> = emptyList(),
    @Json(name = "receipt_url") @JvmField val receiptUrl: String? = null,
)

data class RideDetailsRow(
    @Json(name = "label") @JvmField val label: String,
    @Json(name = "value") @JvmField val value: String,
)
