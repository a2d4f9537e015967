package app.vehicle.actions

import android.os.SystemClock
import app.navigation2.RouteArguments
import app.payment3.AppNavGraphLambda
import app.ui2.LambdaFactory
import tormevan.app.ui.screens.reservationcancel.CancelReservationArgs
import tormevan.rider.data.vehicle.Vehicle

/** When the reservation of [vehicle] ends (elapsedRealtime milliseconds); null when it is not reserved. */
fun reservationEndsAt(vehicle: Vehicle?): Long? =
    vehicle?.leftReservationSeconds?.let { vehicle.createdMillisSinceBoot + it * 1000L }

/** Opens the cancellation of the reservation in place of this sheet, only while more than five minutes of it are left. */
fun MoreVehicleActionsViewModel.cancelReservation() {
    val endsAt = reservationEndsAt(vehicleState.value as Vehicle?) ?: return
    if (endsAt - SystemClock.elapsedRealtime() > 5 * 60 * 1000L) {
        val options = LambdaFactory.navOptions(AppNavGraphLambda(19))
        navigator.dispatchCommand(RouteArguments.command("cancelReservationRoute/{argumentPlaceholder}", CancelReservationArgs(endsAt), options))
    }
}
