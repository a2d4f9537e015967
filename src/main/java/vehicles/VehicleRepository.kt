package vehicles

import app.location2.LocationObserver
import app.sheet.ReservedState
import app.sheet.RidingState
import app.sheet.VehicleSheetState
import data.ApiClient
import flowbuilders.ResultFlow
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import loading.Loader
import pricing.PricingPackage
import tormevan.rider.data.vehicle.Vehicle

/** The shared vehicles on the map, and the rider's own. */
class VehicleRepository(
    private val apiClient: ApiClient,
    private val locationObserver: LocationObserver,
    rideRepository: RideRepository,
    private val dispatcher: CoroutineDispatcher,
) {
    private var current: VehicleSheetState? = null

    /** The rider's vehicle, ridden or reserved; null while the rider has none. */
    val activeRide: Flow<VehicleSheetState?> = rideRepository.vehicleState
        .map { vehicle -> vehicle?.let(::stateOf) }
        .onEach { current = it }

    /** Whether the rider rides a vehicle, as last reported. */
    fun hasActiveRide(): Boolean = current is RidingState

    /** The free vehicles around the rider, as the backend lists them now. */
    suspend fun load(): List<Vehicle> {
        val location = locationObserver.location.value
        return load { apiClient.loadNearbyVehicles(location?.latitude, location?.longitude, "") }
    }

    /** How many vehicles are free around the rider now. */
    suspend fun fetchCount(): Int = load().size

    /** The free vehicles around the rider, priced with the packages that [packages] gives. */
    fun nearbyVehiclesLoader(packages: () -> List<PricingPackage>): Loader = Loader {
        val location = locationObserver.location.value
        val codes = packages().joinToString(",") { it.code.toString() }
        load { apiClient.loadNearbyVehicles(location?.latitude, location?.longitude, codes) }
    }

    /** The vehicles docked at the station of the vehicle that [selected] gives; none away from a station. */
    fun parkingLoader(selected: () -> Vehicle?): Loader = Loader {
        val station = selected()?.dockStationId
        if (station == null) emptyList<Vehicle>() else load { apiClient.loadStationVehicles(station) }
    }

    /** The rider's ride on the vehicles. */
    fun startRideLoader(vehicleIds: List<Int>): Loader = Loader {
        load { apiClient.loadRideVehicles(vehicleIds.joinToString(",")) }
    }

    private suspend fun <T> load(call: suspend () -> retrofit2.Response<T>): T =
        ResultFlow({ call() }, dispatcher, null, { throw it }).flow.first()

    private fun stateOf(vehicle: Vehicle): VehicleSheetState? = when {
        vehicle.isActiveRide -> RidingState(vehicle)
        vehicle.leftReservationSeconds != null -> ReservedState(vehicle, vehicle.createdMillisSinceBoot + vehicle.leftReservationSeconds * 1000L)
        else -> null
    }
}
