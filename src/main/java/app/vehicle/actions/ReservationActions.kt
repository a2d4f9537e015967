package app.vehicle.actions

import tormevan.rider.data.vehicle.Vehicle

/** When the reservation of [vehicle] ends (elapsedRealtime milliseconds); null when it is not reserved. */
fun reservationEndsAt(vehicle: Vehicle?): Long? =
    vehicle?.leftReservationSeconds?.let { vehicle.createdMillisSinceBoot + it * 1000L }
