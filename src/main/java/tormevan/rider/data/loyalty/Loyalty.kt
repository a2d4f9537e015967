package tormevan.rider.data.loyalty

import com.squareup.moshi.Json

/**
 * One level of the loyalty programme: its number, title and description, how many rides in how
 * many days reach it, and its reward.
 */
data class LoyaltyLevel(
    @Json(name = "level") val level: Int,
    @Json(name = "title") val title: String,
    @Json(name = "description") val description: String,
    @Json(name = "rides") val rides: String,
    @Json(name = "days") val days: String,
    @Json(name = "reward") val reward: String,
)

/**
 * The level the rider has joined: its number, the page that tells how the rider stands in it
 * (null: none), and the reward already earned in it (null while none is).
 */
data class ActiveLevel(
    @Json(name = "level") val level: Int,
    @Json(name = "link") val link: String? = null,
    @Json(name = "reward") val reward: String? = null,
) {
    val id: Int get() = level
}

/** The backend's loyalty programme for the rider: its levels, the rider's level, how it works. */
data class LoyaltyResponse(
    @Json(name = "levels") val levels: List<LoyaltyLevel> = emptyList(),
    @Json(name = "active_level") val activeLevel: ActiveLevel? = null,
    @Json(name = "how_it_works") val howItWorks: String? = null,
)
