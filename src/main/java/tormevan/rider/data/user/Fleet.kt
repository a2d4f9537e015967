package tormevan.rider.data.user

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * One entry of the "fleets" and "rental_fleets" lists: a fleet of vehicles that a rider can join
 * and rides with.
 */
data class Fleet(
    @Json(name = "id") @JvmField val id: Int,
    @Json(name = "name") @JvmField val name: String = "",
) : Serializable
