package app.ride.location

import kotlinx.coroutines.CoroutineScope

// The work that the map's action handler (ViewModelActionHandler) starts in the view model's scope.

/** The rider turned the device's location on from the settings' resolution: the map goes to the rider. */
class ActivityResultOkTask(private val viewModel: RideViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.commandChannel.send(MyLocationCenter)
    }
}

/** The rider left the device's location off: the map shows the rider's vehicle or the vehicles around. */
class ActivityResultCanceledTask(private val viewModel: RideViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.commandChannel.send(RecenterCenter)
    }
}

/** The group ride switched on or off: off, the vehicles picked for it are let go. */
class ToggleChangedTask(private val enabled: Boolean, private val viewModel: RideViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isGroupRide.value = enabled
        if (!enabled) {
            viewModel.selectedVehicleIds.value = emptyList()
            viewModel.selectionStep.value = 1
        }
    }
}
