package app.ride.location

import android.location.Location
import app.navigation2.Navigator
import kotlinx.coroutines.CoroutineScope
import tormevan.rider.data.vehicle.VehicleStatusEndingRideResponse
import kotlin.coroutines.Continuation

/** [Navigator.setResult] with its parameters named as the ride's code names them. */
fun Navigator.setResult(mapKey: String, routeName: String?, value: Any?) = setResult(mapKey, routeName, value)

/** Busy while the sheet loads or a vehicle action runs. */
class BusyStateCombiner(arity: Int, completion: Continuation<*>?) : suspend (Any?, Any?) -> Boolean {
    override suspend fun invoke(loading: Any?, acting: Any?): Boolean = loading == true || acting == true
}

/** A vehicle action starts: the sheet is acting until it completes. */
class ActionStartLambda(private val viewModel: MoreVehicleActionsViewModel, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.actingState.value = true
    }
}

/** The vehicle action's request: ends the ride on [vehicleId] where the rider was, [location]. */
class ActionRequestLambda(
    private val viewModel: MoreVehicleActionsViewModel,
    private val vehicleId: Int,
    private val location: Location?,
    completion: Continuation<*>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = LocationFetchLambda(viewModel, vehicleId, location).invoke()
}

/** The vehicle action's answer: how ending the ride on [vehicleId] went, from the sharing screens when [fromSharing]. */
class ActionResultLambda(
    private val viewModel: MoreVehicleActionsViewModel,
    private val vehicleId: Int,
    private val fromSharing: Boolean,
    completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        EndRideStatusLambda(viewModel, vehicleId, fromSharing).invoke(value as VehicleStatusEndingRideResponse)
    }
}

/** The vehicle action has completed, however it ended: the sheet no longer acts. */
class ActionCompleteLambda(private val viewModel: MoreVehicleActionsViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.actingState.value = false
    }
}

/** While the screen is started, the rider's position is kept up to date for the vehicle's actions. */
class StartedCollectLambda(private val viewModel: MoreVehicleActionsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.locationProvider.resumeTracking(scope)
    }
}
