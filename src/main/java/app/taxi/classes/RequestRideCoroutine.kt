/*
 * Sends one ride request through the repository and returns its answer unchanged. Date and time
 * are null when unscheduled, and the answer may be the success or the error type.
 */
package app.taxi.classes

import taxi.RequestRideError

internal suspend fun requestRideCoroutine(
    viewModel: TaxiRequestRideViewModel,
    pickupPlaceId: String,
    scheduledDateTime: ScheduledDateTime?,
    vehicleClassId: String,
    paymentMethodId: String
): RequestRideError {
    return viewModel.taxiRepository.requestRide(
        pickupPlaceId,
        scheduledDateTime?.date?.value,
        scheduledDateTime?.time?.value,
        vehicleClassId,
        paymentMethodId
    )
}
