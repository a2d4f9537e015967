package app.vehicle.actions

/** Handed to the home route after a ring: the vehicle and whether it answered as working. */
data class MoreVehicleActionsResult(
    @JvmField val vehicleId: Int,
    @JvmField val isWorking: Boolean,
)

/** The pending action while the pause request runs. */
object PauseResetAction

/** The pending action while the ring request runs. */
object ResetDialogAction

/** The pending action while the continue request runs. */
object ResetStateAction

/** A vehicle's switch turned on. */
object VehicleActionOn

/** A vehicle's switch turned off. */
object VehicleActionOff
