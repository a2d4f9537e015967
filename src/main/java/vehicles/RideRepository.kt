package vehicles

import com.squareup.moshi.Moshi
import data.ApiClient
import flowbuilders.ResultFlow
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import tormevan.rider.data.vehicle.ContinueRideResponseError
import tormevan.rider.data.vehicle.Vehicle
import tormevan.rider.data.vehicle.VehicleRingResponseError
import vehicleactions.VehicleLockState

/**
 * The rider's shared vehicle (the one reserved, or the one of the ride) and the calls on it. A call
 * that the backend refuses fails with the refusal, unless its answer says otherwise.
 */
class RideRepository(
    private val apiClient: ApiClient,
    private val moshi: Moshi,
    private val dispatcher: CoroutineDispatcher,
) {
    /**
     * The rider's vehicle as the backend reports it, again every five seconds while collected; null
     * while the rider has none, or when the backend can't be asked.
     */
    @JvmField
    val vehicleState: Flow<Vehicle?> =
        ResultFlow<Vehicle?>({ apiClient.loadSharingRide() }, dispatcher, null, { null }).apply { timeoutMs = 5000 }.flow

    /** Pauses the rider's ride on the vehicle; the vehicle as it is now. */
    suspend fun pauseRide(vehicleId: Int): Vehicle =
        ResultFlow({ apiClient.pauseRide(vehicleId) }, dispatcher, null, { throw it }).flow.first()

    /** Continues the rider's paused ride on the vehicle: how it went on, or why it could not. */
    suspend fun continueRide(vehicleId: Int): ContinueRideResponse {
        val errors = moshi.adapter(ContinueRideResponseError::class.java)
        return ResultFlow<ContinueRideResponse>({ apiClient.continueRide(vehicleId) }, dispatcher, errors::fromJson, { throw it }).flow.first()
    }

    /** Rings the vehicle: how it answered, or why it could not ring. */
    suspend fun ringVehicle(vehicleId: Int): VehicleRingResponse {
        val errors = moshi.adapter(VehicleRingResponseError::class.java)
        return ResultFlow<VehicleRingResponse>({ apiClient.ringVehicle(vehicleId) }, dispatcher, errors::fromJson, { throw it }).flow.first()
    }

    /** Whether the vehicle of the ride is locked, as the backend last answered; null before it was asked. */
    val lockState = MutableStateFlow<VehicleLockState?>(null)

    /** Opens or locks ([command] "open" or "lock") the vehicle where the rider is; its lock as it is now. */
    suspend fun sendCommand(vehicleId: Int, command: String, latitude: Double?, longitude: Double?): VehicleLockState =
        ResultFlow({ apiClient.sendVehicleCommand(vehicleId, command, latitude, longitude) }, dispatcher, null, { throw it }).flow.first()
            .also { lockState.value = it }

    /** Asks whether the vehicle is locked. */
    suspend fun loadLock(vehicleId: Int): VehicleLockState =
        ResultFlow({ apiClient.loadVehicleLock(vehicleId) }, dispatcher, null, { throw it }).flow.first()
            .also { lockState.value = it }

    /** Reports that the vehicle stands where the rider is; the backend's thanks. */
    suspend fun reportLocation(vehicleId: Int, latitude: Double?, longitude: Double?): VehicleLockState =
        ResultFlow({ apiClient.reportVehicleLocation(vehicleId, latitude, longitude) }, dispatcher, null, { throw it }).flow.first()

    /** Ends the rider's reservation; the vehicle, now free. */
    suspend fun cancelReservation(): Vehicle =
        ResultFlow({ apiClient.cancelReservation() }, dispatcher, null, { throw it }).flow.first()
}
