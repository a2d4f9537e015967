package app.vehicle.actions

import kotlin.coroutines.Continuation

/** The request of a vehicle action on the vehicle of the view model's args: 0 pauses the ride, 1 rings the vehicle, 2 continues the paused ride. */
class VehicleActionCall(
    private val viewModel: MoreVehicleActionsViewModel,
    private val kind: Int,
    completion: Continuation<*>?,
) : suspend () -> Any {
    override suspend fun invoke(): Any {
        val vehicleId = viewModel.args.vehicleId
        if (kind == 0) {
            val paused = viewModel.rideRepository.pauseRide(vehicleId)
            check(paused.isPaused) { "${paused.name} is not paused" }
            return Unit
        }
        if (kind == 2) {
            return viewModel.rideRepository.continueRide(vehicleId)
        }
        return viewModel.rideRepository.ringVehicle(vehicleId)
    }
}
