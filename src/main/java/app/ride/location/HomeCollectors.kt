package app.ride.location

import app.session.Session
import app.sheet.ReservedState
import app.sheet.RidingState
import app.vehicle.actions.MoreVehicleActionsResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.drop
import kotlin.coroutines.Continuation

// The collectors that StartHomeCollectors launches for the sharing home.

/**
 * Keeps [RideViewModel.vehicleStatus] on the rider's vehicle, reserved or ridden, as the sheet's state
 * says. Once a ride is over, the map lets its vehicle go and shows the vehicles nearby again.
 */
class RideStatusCollector(private val viewModel: RideViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.vehicleList.collect { state ->
            val riding = viewModel.vehicleStatusState.value?.isActiveRide == true
            viewModel.vehicleStatusState.value = when (state) {
                is RidingState -> state.vehicle
                is ReservedState -> state.vehicle
                else -> null
            }
            // The sheet's state is null while the vehicles refresh or can't be had: that is no end.
            val known = !viewModel.isRefreshing.value && viewModel.fetchError.value == null
            if (riding && known && state !is RidingState) {
                viewModel.rideRequestLoader.value = null
                viewModel.selectedVehicleId.value = null
                viewModel.requestState.refresh()
            }
        }
    }
}

/** Keeps [RideViewModel.zoneDetailsFlow] on the ids of the sharing zones open now. */
class ZoneStateCollector(private val viewModel: RideViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sharingZones.collect { zones -> viewModel.zoneIds.value = zones?.map { it.id } }
    }
}

/** Prices the vehicles anew each time the rider picks other pricing packages. */
class PricingCollector(private val viewModel: RideViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.selectedPricingPackages.drop(1).collect { viewModel.requestState.refresh() }
    }
}

/** A vehicle rung from its actions: the map asks for the vehicles again. */
class MoreVehicleActionsHandler(private val viewModel: RideViewModel, completion: Continuation<*>?) : suspend (Any) -> Any? {
    override suspend fun invoke(result: Any): Any? {
        result as MoreVehicleActionsResult
        viewModel.requestState.refresh()
        return true
    }
}

/** A new session ([kind] 1: the rider's key changed): the map asks for the vehicles again. */
class ViewModelFlowCollector(private val viewModel: RideViewModel, private val kind: Int) : FlowCollector<Session> {
    override suspend fun emit(value: Session) {
        viewModel.requestState.refresh()
    }
}
