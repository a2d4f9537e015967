/*
 * Fetches taxi classes for the route's stop ids, with date and time null when nothing is
 * scheduled.
 */
package app.taxi.classes

internal suspend fun loadPlacesCoroutine(
    viewModel: TaxiRequestRideViewModel,
    scheduledDateTime: ScheduledDateTime?
) = viewModel.taxiRepository.getTaxiClasses(
    stopPlaceIds = viewModel.args.places.map { it.id },
    date = scheduledDateTime?.date?.value,
    time = scheduledDateTime?.time?.value
)
