package zones

import data.ApiClient
import flowbuilders.ResultFlow
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import tormevan.rider.database.zone.ZoneEntity

/** The zones where vehicles are shared. */
class ZoneDao(private val apiClient: ApiClient, private val dispatcher: CoroutineDispatcher) {
    /** The sharing zones, as the backend has them; none when it can't be asked. */
    fun sharingZones(): Flow<List<ZoneEntity>> =
        ResultFlow({ apiClient.loadSharingZones() }, dispatcher, null, { emptyList() }).flow
}
