package app.vehicle.removal

/** The vehicle [vehicleId] leaves the rider's ride (app.rent.ActionHandler, kind 22, drops it from the ride's vehicles). */
class VehicleRemoval(@JvmField val vehicleId: Int)
