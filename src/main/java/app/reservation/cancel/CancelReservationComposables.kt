/*
 * Shows a confirmation dialog for ending the rider's reservation, with a countdown of the time it
 * has left. The view model reads its arguments from the route's saved state once, when it is
 * built. It runs the cancellation through the shared request runner and exposes loading as a flow
 * that the dialog collects. The dialog either takes the view model it is given or builds one per
 * back stack entry from the app component.
 */
package app.reservation.cancel

import android.os.SystemClock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import app.dispatch.MultiTypeHandler
import app.navigation2.NavRouteCommand
import app.navigation2.Navigator
import app.ride.location.SerializableSingleton
import app.ride.routeViewModel
import app.ui.Dialogs
import app.ui.TimeFormatter
import app.ui.locals.LocalLocalization
import app.ui.systembars.rememberMappedString
import json.JsonConfig
import json.RouteSerializer
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import tormevan.app.ui.screens.reservationcancel.CancelReservationArgs
import vehicles.RideRepository
import java.net.URLDecoder

/** The content of cancelReservationRoute. */
object CancelReservationComposables {
    @JvmField
    val composable: @Composable (NavBackStackEntry) -> Unit = { CancelReservationDialog() }
}

/** The cancellation of the rider's reservation. */
class CancelReservationViewModel(
    savedStateHandle: SavedStateHandle,
    private val rideRepository: RideRepository,
    private val navigator: Navigator,
    private val requestRunner: MultiTypeHandler,
) : ViewModel() {
    /**
     * The route argument is URL-decoded JSON. If the entry lacks it, building the view model
     * throws before the dialog can show.
     */
    val args: CancelReservationArgs = RouteSerializer(JsonConfig(1)).adapter(CancelReservationArgs::class.java).fromJson(
        URLDecoder.decode(savedStateHandle.get<String>("argumentPlaceholder") ?: throw Throwable("argumentPlaceholder not set"), "utf-8"),
    )!!

    /** True while the cancellation runs. */
    val loading = MutableStateFlow(false)

    /** Ends the reservation: the dialog closes and the home route learns that it was cancelled. */
    fun cancel() {
        // On success the dialog is popped first, and then the home route gets the cancellation
        // result. On failure neither happens and the dialog stays open.
        requestRunner.launchRequest(
            viewModelScope,
            onStart = { loading.value = true },
            block = { rideRepository.cancelReservation() },
            onSuccess = {
                close()
                navigator.setResult("ReservationCanceledResult", "homeRoute", SerializableSingleton.INSTANCE)
            },
            onComplete = { loading.value = false },
        )
    }

    /** Closes the dialog; the reservation stays. */
    fun close() {
        navigator.navigate(NavRouteCommand("cancelReservationRoute/{argumentPlaceholder}", true))
    }
}

/** Asks whether to end the reservation, showing the time it has left. */
@Composable
fun CancelReservationDialog(viewModel: CancelReservationViewModel? = null) {
    val model = viewModel ?: routeViewModel { component, handle ->
        CancelReservationViewModel(handle, component.sharingRideRepositoryProvider.get(), component.navigatorProvider.get(), component.requestRunnerProvider.get())
    }
    val strings = LocalLocalization.current
    val loading by model.loading.collectAsState()
    // Counts whole seconds until expiry on the elapsed-realtime clock, floored at zero. An expiry
    // 65,500 ms ahead gives 65, and a past expiry gives 0.
    fun secondsLeft() = ((model.args.timerExpiryTimeMillis - SystemClock.elapsedRealtime()) / 1000).coerceAtLeast(0).toInt()
    val left by produceState(secondsLeft()) {
        // The ticking ends at zero, so an expired timer shows 0 and stops polling. Leaving
        // composition cancels it sooner.
        while (value > 0) {
            delay(1000)
            value = secondsLeft()
        }
    }
    // Both the outside dismiss and the dismiss button only close the dialog; only confirm cancels
    // the reservation.
    Dialogs.ConfirmationDialog(
        onDismissRequest = model::close,
        emoji = "⏰",
        title = rememberMappedString(strings, "cancel.reservation.title"),
        message = TimeFormatter.format(left),
        dismissText = rememberMappedString(strings, "prompt_cancel"),
        onDismiss = model::close,
        confirmText = rememberMappedString(strings, "cancel.reservation.confirm"),
        onConfirm = model::cancel,
        isLoading = loading,
    )
}
