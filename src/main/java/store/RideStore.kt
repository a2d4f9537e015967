package store

import app.sheet.BrowsingState
import app.sheet.VehicleSheetState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The sharing map's sheet as it stands while the rider has no vehicle. */
class RideStore {
    val rideState: StateFlow<VehicleSheetState?> = MutableStateFlow(BrowsingState)
}
