/*
 * Applies a vehicle status response. It first copies any selected payment method into the view
 * model, then passes the response to rideCardModels.n0 with a StartSharedRideForVehicle built from
 * the same view model, sharing flag, source and location.
 */
package app.ride.location

import android.location.Location
import tormevan.rider.data.vehicle.VehicleStatusResponse

internal class VehicleStatusHandler(
    private val viewModel: RideViewModel,
    private val sharing: Boolean,
    private val source: String?,
    private val location: Location?
) : suspend (VehicleStatusResponse) -> Unit {
    constructor(viewModel: RideViewModel, sharing: Boolean, source: String?, location: Location?, completion: kotlin.coroutines.Continuation<*>?) :
        this(viewModel, sharing, source, location)

    override suspend fun invoke(response: VehicleStatusResponse) {
        // update payment method if provided
        response.selectedPaymentMethod?.let { viewModel.selectedProviderId.value = it }

        // pass the response on together with the handler for its vehicle
        viewModel.rideCardModels.n0(response, StartSharedRideForVehicle(viewModel, sharing, source, location))
    }
}
