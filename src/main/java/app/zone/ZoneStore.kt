package app.zone

import data.ApiClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import tormevan.rider.data.rent.RentZone
import tormevan.rider.database.zone.ZoneEntity

/** The zones of the app's map, as the backend gives them. */
open class ZoneStore(private val apiClient: ApiClient, private val dispatcher: CoroutineDispatcher) {

    /**
     * The park zones where rental cars are picked up and returned, each with the zones it may be
     * returned to; none when the backend could not be reached.
     */
    fun rentalZones(): Flow<List<ZoneEntity>> = flow {
        val zones = withContext(dispatcher) {
            try {
                apiClient.rentZones().body()?.zones.orEmpty()
            } catch (e: java.io.IOException) {
                emptyList()
            }
        }
        emit(zones.map { it.toEntity() })
    }

    private fun RentZone.toEntity() = ZoneEntity(
        primaryKey = "ParkZone-$id",
        id = id,
        type = "ParkZone",
        area = area,
        color = color,
        priority = priority,
        vehicleTypes = vehicleTypes,
        workHours = workHours,
        timezone = timezone,
        badge = badge,
        data = badge?.label,
        controlFlow = "RENTAL",
        timezoneInfo = timezoneInfo,
        returnZoneIds = returnZoneIds,
    )
}
