package app.data

import data.ApiClient
import flowbuilders.ResultFlow
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import tormevan.rider.data.vehicle.VehicleStatusEndingRideResponse

/** The shared vehicles' calls that end the rider's ride. */
class VehicleRepository(private val apiClient: ApiClient, private val dispatcher: CoroutineDispatcher) {
    /**
     * Ends the rider's ride on the vehicle where the rider is (longitude and latitude, none when
     * unknown): how the ending went.
     */
    suspend fun submitVehicleLocation(vehicleId: Int, longitude: Double?, latitude: Double?): VehicleStatusEndingRideResponse =
        ResultFlow({ apiClient.endRide(vehicleId, latitude, longitude) }, dispatcher, null, { throw it }).flow.first()
}
