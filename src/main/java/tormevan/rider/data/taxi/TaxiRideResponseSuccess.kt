package tormevan.rider.data.taxi

import android.os.SystemClock
import app.taxi.TaxiLocation
import com.squareup.moshi.Json
import taxi.TaxiRideResult

/**
 * The answer about a ride: the [ride] (none when there is no ride), where the rider is picked up,
 * whether no taxi is near, how far the driver is, and how long the driver waits at the pick-up.
 */
data class TaxiRideResponseSuccess(
    @Json(name = "ride") @JvmField val ride: TaxiRide? = null,
    @Json(name = "pickup_location") val pickupLocation: TaxiLocation? = null,
    @Json(name = "has_no_vehicle") val hasNoVehicle: Boolean = false,
    @Json(name = "time_away") val timeAway: String? = null,
    @Json(name = "wait_seconds") @JvmField val waitSeconds: Int? = null,
) : TaxiRideResult {
    /** When the answer came, as elapsedRealtime. */
    @Transient
    @JvmField
    val receivedAt: Long = SystemClock.elapsedRealtime()

    /** The ride, under the name that the home screen's map reads it by. */
    val mapData: TaxiRide? get() = ride
}
