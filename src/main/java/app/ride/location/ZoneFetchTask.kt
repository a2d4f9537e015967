package app.ride.location

import app.zones.ZoneBadgeConfig
import app.zones.ZoneLoader
import data.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import tormevan.rider.data.app.RiderSettings
import tormevan.rider.database.zone.ZoneEntity

/** Loads the sharing zones, whose badges show in [config]'s colours. */
class ZoneFetchTask(@JvmField val config: ZoneBadgeConfig) : suspend (ZoneLoader) -> List<ZoneEntity> {
    override suspend fun invoke(loader: ZoneLoader): List<ZoneEntity> = loader.load()
}

/** The backend's settings, once they are known and each time they change. */
fun Preferences.observeSettings(): Flow<RiderSettings> = settingsFlow().filterNotNull()

/** The zone badges' background colour, as the zones' loader names it. */
val RiderSettings.operatorId: String get() = zoneBadgeBackgroundColor

/** The zone badges' text colour, as the zones' loader names it. */
val RiderSettings.operatorName: String get() = zoneBadgeTextColor
