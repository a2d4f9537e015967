/*
 * Wraps one suspend repository call for a captured vehicle and optional location. A null location
 * sends both coordinates as null, and the result returns untyped.
 */
package app.ride.location

import android.location.Location

/**
 * Invokes `vehicleRepository.submitVehicleLocation(vehicleId,
 * location?.longitude, location?.latitude)` when awaited.
 */
class LocationFetchLambda(
    private val viewModel: MoreVehicleActionsViewModel,
    private val vehicleId: Int,
    private val location: Location?,
) {
    suspend operator fun invoke(): Any? {
        return viewModel.vehicleRepository.submitVehicleLocation(
            vehicleId,
            location?.longitude,
            location?.latitude,
        )
    }
}
