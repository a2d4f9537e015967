package tormevan.rider.data.subscription

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * daily_usage, vehicle_types, amount and resets_daily may be absent from the JSON.
 * auto_renewal_info may be absent or null. Every other key must be present and non-null.
 */
@JsonClass(generateAdapter = true)
data class Subscription(
    @Json(name = "id")
    val id: Int,
    @Json(name = "title")
    val title: String,
    @Json(name = "valid_days")
    val validDays: Int,
    @Json(name = "price")
    val price: String,
    @Json(name = "daily_usage")
    val dailyUsage: List<DailyUsage> = emptyList(),
    @Json(name = "daily_formatted")
    val dailyFormatted: String,
    @Json(name = "vehicle_types")
    @JvmField val vehicleTypes: List<String> = emptyList(),
    @Json(name = "auto_renewal_info")
    val autoRenewalInfo: String?,
    @Json(name = "amount")
    val amount: Long = 0L,
    @Json(name = "resets_daily")
    val daily: Boolean = false
)
