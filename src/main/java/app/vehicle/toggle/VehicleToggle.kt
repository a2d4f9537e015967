package app.vehicle.toggle

/** The vehicle [vehicleId] was switched on or off ([active]; null leaves it as it is). */
class VehicleToggle(@JvmField val vehicleId: Int, @JvmField val active: Boolean?)
