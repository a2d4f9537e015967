/*
 * Holds a successful available-booking response together with its start location id, as one
 * serializable value.
 */
package app.carlist

import java.io.Serializable
import tormevan.rider.data.rent.AvailableBookingResponseSuccess

data class CarListResult(
    val availableBooking: AvailableBookingResponseSuccess,
    val startLocationId: Int
) : Serializable
