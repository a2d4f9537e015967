package app.rental

import tormevan.rider.data.rent.AvailableBookingResponseSuccess
import tormevan.rider.data.rent.CurrentRideResponse
import tormevan.rider.data.vehicle.Vehicle

/**
 * What the rider has put together on the rental home: the booking the car list handed back, its
 * price, the addons to choose from (marked when chosen), the selected index and vehicle.
 */
data class RentalSelection(
    val booking: AvailableBookingResponseSuccess?,
    val price: CurrentRideResponse?,
    val addons: List<Addon>,
    val selectedIndex: Int,
    val vehicle: Vehicle?,
)
