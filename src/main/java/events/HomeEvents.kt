package events

/** What changes the prices of the ride being requested (a vehicle's ride paused or continued). */
interface PricingEvent

/** Handed to the home route when a ride ends: the vehicle and whether it stands in an open sharing zone. */
data class EndRideResult(@JvmField val vehicleId: Int, @JvmField val insideZone: Boolean)
