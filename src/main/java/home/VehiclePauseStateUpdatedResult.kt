package home

import app.vehicle.status.VehicleStatusChange

/** Handed to the home route when the ride on a vehicle was paused (status true) or continued. */
class VehiclePauseStateUpdatedResult(vehicleId: Int, paused: Boolean) : VehicleStatusChange(vehicleId, paused)
