/*
 * Runs one of nine view-model actions chosen by label, casting the single untyped argument to what
 * that branch needs. Labels 0 and 1 launch coroutine tasks in viewModelScope. Label 2 handles a
 * vehicle removed from the selection, label 3 an API error, and label 4 drops one marker's data;
 * the remaining labels replace a marker or vehicle field outright. Branches 2 and 3 return true,
 * and all others return Unit.
 */
package app.ride.location

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.viewModelScope
import app.actions.ActionCallback
import app.errors.ApiError
import app.selection.VehicleRemovedEvent
import com.google.android.gms.maps.model.Marker
import kotlinx.coroutines.launch
import tormevan.rider.data.vehicle.Vehicle

@Suppress("UNCHECKED_CAST")
internal class ViewModelActionHandler(
    private val viewModel: RideViewModel,
    private val label: Int
) : Function1<Any?, Any?> {
    override fun invoke(param: Any?): Any? {
        return when (label) {
            0 -> {
                val mapAction = param as ActivityResult
                // Every result code other than RESULT_OK, cancel included, takes the canceled path.
                if (mapAction.resultCode == Activity.RESULT_OK) {
                    viewModel.viewModelScope.launch(block = ActivityResultOkTask(viewModel))
                } else {
                    viewModel.viewModelScope.launch(block = ActivityResultCanceledTask(viewModel))
                }
                Unit
            }
            1 -> {
                val enabled = param as Boolean
                viewModel.viewModelScope.launch(block = ToggleChangedTask(enabled, viewModel))
                Unit
            }
            2 -> {
                val removal = param as VehicleRemovedEvent
                val selectedIds = viewModel.selectedVehicleIds
                val remaining = selectedIds.value - removal.vehicleId
                var nextId: Int? = null
                selectedIds.value = remaining
                val pollingJob = viewModel.selectionPollingJob
                // Emptying the selection resets the flow to step 1, stops polling and clears
                // markers, items and hidden packages. Otherwise the polling job, if there is one,
                // is told about the removal.
                if (remaining.isEmpty()) {
                    viewModel.selectionStep.value = 1
                    pollingJob.value = null
                    viewModel.resetMarkers()
                    // The items are cleared inside a mutable snapshot, so the change is applied as
                    // one atomic snapshot write.
                    Snapshot.withMutableSnapshot {
                        viewModel.updateSelectedItems(emptyList())
                    }
                    viewModel.hiddenPackages.value = emptySet()
                } else {
                    pollingJob.value?.dispatch(ActionCallback(22, removal))
                }
                val selectedVehicleId = viewModel.selectedVehicleId
                val current = selectedVehicleId.value
                // The selection changes only when the selected vehicle is no longer among the
                // remaining ids. Example: with {4, 9} selected, removing the selected vehicle 4
                // makes 9 current if vehicle 9 is in the vehicle list, and null otherwise. With no
                // ids left, the active ride's vehicle is chosen, or else the first rented vehicle;
                // without an active ride the selection becomes null.
                if (current != null && !remaining.contains(current)) {
                    val vehicles = viewModel.vehicles
                    if (remaining.isEmpty()) {
                        val activeRide = viewModel.rideRepository.activeRide.value
                        if ((activeRide?.rideId() ?: 0L) != 0L) {
                            // prefer the active ride's vehicle, else the first rented one
                            nextId = activeRide?.vehicleId
                                ?: vehicles.value?.firstOrNull { (it.rentalId ?: 0) > 0 }?.id
                        }
                    } else {
                        nextId = vehicles.value?.firstOrNull { it.id == remaining.first() }?.id
                    }
                    selectedVehicleId.value = nextId
                }
                viewModel.refreshMarkers()
                viewModel.vehicleRefresher.trigger()
                true
            }
            3 -> {
                val error = param as ApiError
                // Any other error code leaves the entries alone, but the branch still returns
                // true.
                if (error.code == "pricing_pkg_not_applies") {
                    viewModel.removeEntriesWithCode(error.entryCode)
                }
                true
            }
            4 -> {
                val markerState = viewModel.markerState
                // The marker map is copied, edited and reassigned rather than changed in place, so
                // markerData receives a new map instance.
                val entries = LinkedHashMap(markerState.markerData)
                entries.remove(param as Marker)
                markerState.markerData = entries.toMap()
                Unit
            }
            5 -> {
                viewModel.lastSelectedVehicle = param as Vehicle?
                Unit
            }
            6 -> {
                viewModel.markerState.highlightedMarkers = param as Array<Marker>
                Unit
            }
            7 -> {
                viewModel.markerState.markerIcons = param as Map<Marker, Any?>
                Unit
            }
            else -> {
                viewModel.markerState.markerData = param as Map<Marker, Any?>
                Unit
            }
        }
    }
}
