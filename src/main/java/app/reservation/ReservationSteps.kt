package app.reservation

import app.navigation2.NavRouteCommand
import com.google.android.gms.maps.model.LatLng
import flowbuilders.ResultFlow
import kotlinx.coroutines.flow.first
import tormevan.rider.data.vehicle.Vehicle
import kotlin.coroutines.Continuation

/** The reservation request: reserves the vehicle of the view model's args at [latLng]. */
class ReservationCall(
    private val viewModel: ReservationViewModel,
    private val latLng: LatLng?,
    completion: Continuation<*>?,
) : suspend () -> Vehicle {
    override suspend fun invoke(): Vehicle =
        ResultFlow<Vehicle>(
            { viewModel.repository.reserveVehicle(viewModel.args.vehicleId, latLng?.latitude, latLng?.longitude) },
            viewModel.sessionStore.dispatcher,
            null,
            { throw it },
        ).flow.first()
}

/** The reserved vehicle arrived: the loading ends and the reservation dialog closes. */
class ReservationSuccess(
    private val viewModel: ReservationViewModel,
    completion: Continuation<*>?,
) : suspend (Vehicle) -> Unit {
    override suspend fun invoke(vehicle: Vehicle) {
        viewModel.loadingState.value = false
        viewModel.navigator.navigate(NavRouteCommand("reservationRoute/{argumentPlaceholder}", true))
    }
}
