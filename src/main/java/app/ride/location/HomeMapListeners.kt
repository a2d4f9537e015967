package app.ride.location

import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope
import maps.MapManager
import promotion.PromotionViewModel

// The listeners that CollectHomeFlows registers on home's map.

/** A tap on the map away from the vehicles lets the vehicle picked go: its sheet closes. */
class NavCollector(
    private val scope: CoroutineScope,
    private val actionsViewModel: MoreVehicleActionsViewModel,
    private val viewModel: RideViewModel,
) : GoogleMap.OnMapClickListener {
    override fun onMapClick(point: LatLng) {
        viewModel.selectedVehicleId.value = null
    }
}

/** Each time the camera comes to rest, [restingAt] holds where. */
class HomeStateObserver(
    private val scope: CoroutineScope,
    private val viewModel: RideViewModel,
    private val mapManager: MapManager,
    private val onEvent: (Any?) -> Any?,
    private val actionsViewModel: MoreVehicleActionsViewModel,
    private val promotionViewModel: PromotionViewModel,
    private val restingAt: MutableState<Any?>,
    private val onDismiss: (Any?) -> Any?,
) : GoogleMap.OnCameraIdleListener {
    override fun onCameraIdle() {
        restingAt.value = mapManager.map.cameraPosition.target
    }
}
