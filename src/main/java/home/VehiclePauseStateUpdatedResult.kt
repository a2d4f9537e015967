package home

/** Handed to the home route when the ride on a vehicle was paused ([paused]) or continued. */
data class VehiclePauseStateUpdatedResult(
    @JvmField val vehicleId: Int,
    @JvmField val paused: Boolean,
) : events.PricingEvent
