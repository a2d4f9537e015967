package app.taxi

import taxi.TaxiRideResult
import tormevan.rider.data.taxi.TaxiRide

/** Where the taxi picks the rider up. */
data class TaxiLocation(
    val title: String,
    val latitude: Double,
    val longitude: Double,
)

/** The card of a finished ride that the rider is asked to rate. */
data class RecentRideCardState(val ride: TaxiRide)

/** The state of the ride followed: the last answer about it. */
typealias TaxiRideStatusState = TaxiRideResult

/** What the taxi home screen is told to do once. */
sealed class TaxiHomeRideEvents {
    /** Ask the rider to turn location on, with the system's [pendingIntent]. */
    data class RequestLocationPermission(val pendingIntent: Any) : TaxiHomeRideEvents()

    object ShowDriverDetailsEvent : TaxiHomeRideEvents()

    /** The ride was cancelled. */
    object CancelledEvent : TaxiHomeRideEvents()

    /** The ride has a driver: the scheduled-rides sheet makes way for the ride. */
    object ShowScheduledRideEvent : TaxiHomeRideEvents()

    /** The driver is at the pick-up. */
    object ShowDriverArrivedEvent : TaxiHomeRideEvents()
}
