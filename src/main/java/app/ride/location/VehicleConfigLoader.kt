/*
 * Reads the first settings value and stores a ZoneBadgeConfig built from the operator id and name.
 * It then sets up a PollingJob that fetches zones through the view model's zoneLoader and suspends
 * until that job produces its first result.
 */
package app.ride.location

import app.common.resultFlow
import app.polling.PollingJob
import app.zones.ZoneBadgeConfig
import app.zones.ZoneFinishBlock
import app.zones.ZoneRequestBlock
import app.zones.ZoneResponseBlock
import app.zones.ZoneStartBlock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class VehicleConfigLoader(
    private val view: RideViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val settings = view.settings.observeSettings().first()
        val config = ZoneBadgeConfig(settings.operatorId, settings.operatorName)
        view.zoneBadgeConfig = config
        val fetchTask = ZoneFetchTask(config)
        val zoneLoader = view.zoneLoader
        val request = ZoneRequestBlock(fetchTask, zoneLoader)
        val response = ZoneResponseBlock(zoneLoader)
        val dispatcher = zoneLoader.dispatcher
        val job = PollingJob(request, dispatcher, null, response, 20)
        // shared between the start and finish callbacks
        val counter = kotlin.jvm.internal.Ref.IntRef()
        // Both callbacks are attached before the results are awaited. They share one counter
        // instance, so a change made by one is seen by the other.
        job.onStart = ZoneStartBlock(null, zoneLoader, counter)
        job.onFinish = ZoneFinishBlock(null, zoneLoader, counter)
        resultFlow(job.results).first()
    }
}
