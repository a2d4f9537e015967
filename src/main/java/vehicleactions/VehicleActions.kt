package vehicleactions

import address.CallbackDispatcher
import android.os.SystemClock
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.context
import app.ride.location.MoreVehicleActionsViewModel
import app.navigation2.MessageCommand
import app.navigation2.NavigationAction
import app.navigation2.Navigator
import app.vehicle.actions.reservationEndsAt
import com.squareup.moshi.Json
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import tormevan.rider.data.vehicle.Vehicle
import kotlin.coroutines.Continuation

/** The more-actions sheet of the ride's vehicle, under the name that its actions' handler gives it. */
typealias VehicleActionsModel = app.vehicle.actions.MoreVehicleActionsViewModel

/** Whether the vehicle of the ride is locked, and the backend's word on it. */
data class VehicleLockState(
    @Json(name = "vehicle_id") val vehicleId: Int,
    @Json(name = "is_locked") val isLocked: Boolean,
    @Json(name = "message") val message: String?,
)

/** What the rider picks on the vehicle's more-actions sheet. */
sealed interface VehicleAction

/** Closes the sheet. */
object DismissActionsAction : VehicleAction

/** Closes the sheet, then shows how to unlock the vehicle by hand. */
object CloseAndRunAction : VehicleAction

/** Opens the cancellation of the reservation (only with more than five minutes of it left). */
object CancelReservationAction : VehicleAction

/** Opens the damage report of the vehicle. */
object ReportDamageAction : VehicleAction

/** Opens the vehicle when it is locked, else locks it, where the rider is. */
object VehicleCommandAction : VehicleAction

/** Asks whether the vehicle is locked. */
object VehicleStatusAction : VehicleAction

/** Reports that the vehicle stands where the rider is. */
object VehicleRequestAction : VehicleAction

/** Closes a sheet route, then runs what follows once it is gone. */
class SheetNavigator(private val navigator: Navigator) {
    fun closeThen(then: () -> Unit, route: String) {
        navigator.dispatchCommand(NavigationAction({ controller -> controller.popBackStack(route, true) }, then))
    }
}

/** Hands the rider to support from the sheet (the screen is opened, then the sheet closes). */
object NavControllerAction : VehicleAction

/** The reservation of the sheet's vehicle, as the sheet's actions read it: its timer. */
class Reservations(private val model: VehicleActionsModel) {
    val timer get() = ReservationTimerState(model)
}

/** The reservation's timer: none while the vehicle is not reserved. */
class ReservationTimerState(private val model: VehicleActionsModel) {
    val state: StateFlow<ReservationTimer?>
        get() = MutableStateFlow(reservationEndsAt(model.vehicleState.value as Vehicle?)?.let(::ReservationTimer))
}

/** A reservation that ends at [endsAt] (elapsedRealtime milliseconds). */
class ReservationTimer(private val endsAt: Long) {
    /** The seconds left. */
    fun remaining(): Long = (endsAt - SystemClock.elapsedRealtime()) / 1000
}

/** What the rider picks on the sheet, handed to its actions' handler (address.CallbackDispatcher 25). */
fun VehicleActionsModel.onAction(action: VehicleAction) {
    CallbackDispatcher(1, this, VehicleActionsModel::class.java, "onAction", "onAction(Lvehicleactions/VehicleAction;)V", 0, 25).invoke(action)
}

/** The open-or-lock command starts: it is the sheet's pending action. */
class CommandCall(private val model: VehicleActionsModel, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() {
        model.pendingAction.updateState(null, VehicleCommandAction)
    }
}

/** The command's request: "open" while the vehicle is locked (asked first when not known yet), else "lock", where the rider is. */
class CommandSuccess(private val model: VehicleActionsModel, completion: Continuation<*>?) : suspend () -> VehicleLockState {
    override suspend fun invoke(): VehicleLockState {
        val vehicleId = model.args.vehicleId
        val repository = model.rideRepository
        val locked = (repository.lockState.value?.takeIf { it.vehicleId == vehicleId } ?: repository.loadLock(vehicleId)).isLocked
        val location = model.analyticsLogger.location.value
        return repository.sendCommand(vehicleId, if (locked) "open" else "lock", location?.latitude, location?.longitude)
    }
}

/** The command's answer: the vehicle's lock is kept, and the backend's word on it shown. */
class CommandError(private val model: VehicleActionsModel, completion: Continuation<*>?) : suspend (VehicleLockState) -> Unit {
    override suspend fun invoke(state: VehicleLockState) {
        model.rideRepository.lockState.value = state
        state.message?.let { model.requestRunner.messages.showMessage(MessageCommand(it)) }
    }
}

/** The lock's state is being asked: it is the sheet's pending action. */
class StatusCall(private val model: VehicleActionsModel, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() {
        model.pendingAction.updateState(null, VehicleStatusAction)
    }
}

/** Asks the backend whether the vehicle is locked. */
class StatusSuccess(private val model: VehicleActionsModel, completion: Continuation<*>?) : suspend () -> VehicleLockState {
    override suspend fun invoke(): VehicleLockState = model.rideRepository.loadLock(model.args.vehicleId)
}

/** The lock's state answered: it is kept for the sheet. */
class StatusError(private val model: VehicleActionsModel, completion: Continuation<*>?) : suspend (VehicleLockState) -> Unit {
    override suspend fun invoke(state: VehicleLockState) {
        model.rideRepository.lockState.value = state
    }
}

/** The location report starts: it is the sheet's pending action. */
class RequestCall(private val model: VehicleActionsModel, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() {
        model.pendingAction.updateState(null, VehicleRequestAction)
    }
}

/** Reports that the vehicle stands where the rider is now. */
class RequestSuccess(private val model: VehicleActionsModel, completion: Continuation<*>?) : suspend () -> VehicleLockState {
    override suspend fun invoke(): VehicleLockState {
        val location = model.analyticsLogger.location.value
        return model.rideRepository.reportLocation(model.args.vehicleId, location?.latitude, location?.longitude)
    }
}

/** The location report was taken: the backend's thanks are shown. */
class RequestError(private val model: VehicleActionsModel, completion: Continuation<*>?) : suspend (VehicleLockState) -> Unit {
    override suspend fun invoke(state: VehicleLockState) {
        state.message?.let { model.requestRunner.messages.showMessage(MessageCommand(it)) }
    }
}

/**
 * What follows a sheet's action, by [kind]: 0, 1 and 3 end the pending lock-state request,
 * location report or command; 2 (the sheet has closed) shows how to unlock the vehicle by hand,
 * with its locker code, through the vehicle actions of home (the merged callbacks' case 27).
 */
class VehicleActionCallback(private val model: VehicleActionsModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> {
                val vehicle = model.vehicleState.value as Vehicle?
                val controller = model.navigator.navController
                val home = controller.getBackStackEntry("homeRoute")
                val homeActions = ViewModelProvider.create(home, HiltViewModelFactory(controller.context, home))[MoreVehicleActionsViewModel::class]
                app.dispatch2.CallbackDispatcher(1, homeActions, MoreVehicleActionsViewModel::class.java, "showManualUnlock", "showManualUnlock(Ljava/lang/String;)V", 0, 27)
                    .invoke(vehicle?.unlockMessage)
            }
            else -> model.clearPendingAction()
        }
    }
}
