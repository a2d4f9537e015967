package app.selection

/** The rider took the vehicle [vehicleId] out of those picked for a group ride. */
class VehicleRemovedEvent(@JvmField val vehicleId: Int)
