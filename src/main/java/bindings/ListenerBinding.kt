package bindings

import app.ride.location.RideViewModel
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import maps.MapManager
import tormevan.rider.data.vehicle.Vehicle

/**
 * The listeners that home's map binds, by [kind]; kind 4 hears taps on the map's markers: a
 * vehicle's marker hands its vehicle to [onEvent], as a tap on the vehicle in the list does.
 */
class ListenerBinding(
    private val viewModel: RideViewModel,
    private val onEvent: (Any?) -> Any?,
    private val mapManager: MapManager,
    private val kind: Int,
) : GoogleMap.OnMarkerClickListener {
    override fun onMarkerClick(marker: Marker): Boolean {
        val vehicle = viewModel.markerState.markerData[marker] as? Vehicle ?: return false
        viewModel.lastSelectedVehicle = vehicle
        onEvent(vehicle)
        return true
    }
}
