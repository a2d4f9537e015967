package reserve

import tormevan.rider.data.vehicle.Addon
import tormevan.rider.data.vehicle.Vehicle

/** The ride that the start-ride screen started, handed to the home route: its vehicle, zone count and add-ons. */
data class ReserveRequest(
    @JvmField val vehicle: Vehicle,
    @JvmField val zoneCount: Int,
    @JvmField val addons: List<Addon>,
)
