/*
 * Keeps the zone notice, zoom hint and update counter in step with the map camera. It merges one
 * immediate signal with camera-idle events and feeds each to a MapStateUpdater with label 0, which
 * recomputes from the current camera.
 */
package app.ride.location

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.GoogleMap
import com.google.maps.android.ktx.cameraIdleEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge

internal class ZoneBadgeCollector(
    private val map: GoogleMap,
    private val viewModel: RideViewModel,
    private val isNoticeVisible: MutableState<Boolean>,
    private val zoomHintVisible: MutableState<Boolean>,
    private val updateCount: MutableIntState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(sc: CoroutineScope) {
        // update once right away and again whenever the camera settles
        val updates = merge(flow(UnitFlowEmitter()), map.cameraIdleEvents())
        // The argument order matters: the notice state becomes primary, the hint secondary and the
        // counter tertiary, which is how the label 0 branch casts them.
        updates.collect(MapStateUpdater(viewModel, map, isNoticeVisible, zoomHintVisible, updateCount, 0))
    }
}
