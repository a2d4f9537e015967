package app.ride.start

import app.ride.navigation.NavigationRouteAction
import com.google.android.gms.maps.model.LatLng
import flowbuilders.ResultFlow
import kotlinx.coroutines.flow.first
import reserve.ReserveRequest
import tormevan.rider.data.vehicle.RideResponse

/** The start request: the vehicle, its code when the rider scanned it, the add-ons and the pricing plan, at [latLng]. */
class StartRideLocationAction(private val viewModel: StartRideViewModel, private val latLng: LatLng?) : suspend () -> RideResponse {
    override suspend fun invoke(): RideResponse {
        val args = viewModel.args
        return ResultFlow(
            {
                viewModel.apiClient.startRide(
                    args.vehicleId,
                    args.vehicleCode,
                    args.addonIds.joinToString(","),
                    args.pricingPlanId,
                    latLng?.latitude,
                    latLng?.longitude,
                )
            },
            viewModel.repository.dispatcher,
            null,
            { throw it },
        ).flow.first()
    }
}

/**
 * The ride started: the start-ride screen closes, and the home route gets the ride's vehicle, zone
 * count and add-ons (so that what home opens in turn comes after the close).
 */
class StartRideSuspendAction(private val viewModel: StartRideViewModel) : suspend (RideResponse) -> Unit {
    override suspend fun invoke(response: RideResponse) {
        NavigationRouteAction(0, viewModel, StartRideViewModel::class.java, "close", "close()V", 0, 9).invoke()
        val request = ReserveRequest(response.vehicles.first(), response.zoneCount, response.addons)
        viewModel.navigator.setResult("StartRideNavigationResultSuccess", "homeRoute", request)
    }
}
