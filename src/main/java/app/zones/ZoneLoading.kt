package app.zones

import app.ride.location.ZoneFetchTask
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlin.jvm.internal.Ref
import tormevan.rider.database.zone.ZoneEntity
import zones.ZoneDao

// The sharing zones' loading, as VehicleConfigLoader polls them.

/** The colours of the zones' badges, as the settings give them. */
data class ZoneBadgeConfig(val backgroundColor: String, val textColor: String)

/** The sharing zones as last loaded ([zones]), and whether a load runs ([loading]). */
class ZoneLoader(private val dao: ZoneDao, @JvmField val dispatcher: CoroutineDispatcher) {
    val zones = MutableStateFlow<List<ZoneEntity>?>(null)
    val loading = MutableStateFlow(false)

    /** Asks the backend for the zones. */
    suspend fun load(): List<ZoneEntity> = dao.sharingZones().first()
}

/** The request of the zones' polling: the zones, as [fetch] loads them. */
class ZoneRequestBlock(private val fetch: ZoneFetchTask, private val loader: ZoneLoader) : suspend () -> List<ZoneEntity> {
    override suspend fun invoke(): List<ZoneEntity> = fetch(loader)
}

/** The zones loaded become the loader's. */
class ZoneResponseBlock(private val loader: ZoneLoader) : suspend (List<ZoneEntity>) -> Unit {
    override suspend fun invoke(zones: List<ZoneEntity>) {
        loader.zones.value = zones
    }
}

/** A load starts: [running] counts the loads under way, and the loader is loading. */
class ZoneStartBlock(completion: kotlin.coroutines.Continuation<*>?, private val loader: ZoneLoader, private val running: Ref.IntRef) : suspend () -> Unit {
    override suspend fun invoke() {
        running.element++
        loader.loading.value = true
    }
}

/** A load ended: the loader is loading while another is under way. */
class ZoneFinishBlock(completion: kotlin.coroutines.Continuation<*>?, private val loader: ZoneLoader, private val running: Ref.IntRef) : suspend () -> Unit {
    override suspend fun invoke() {
        running.element--
        loader.loading.value = running.element > 0
    }
}
