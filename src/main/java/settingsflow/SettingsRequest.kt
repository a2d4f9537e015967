package settingsflow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.take
import tormevan.rider.data.app.RiderSettings

/** The first [count] settings that [settings] gives once they are loaded. */
class SettingsRequest(private val settings: Flow<RiderSettings?>, private val count: Int) : Flow<RiderSettings> {
    override suspend fun collect(collector: FlowCollector<RiderSettings>) = settings.filterNotNull().take(count).collect(collector)
}
