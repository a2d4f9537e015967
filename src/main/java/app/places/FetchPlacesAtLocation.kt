/*
 * Suspending call that returns the repository's places at the stored location, longitude first.
 */
package app.places

import android.location.Location

class FetchPlacesAtLocation(
	private val viewModel: TaxiWhereToGoViewModel,
	private val location: Location,
) : suspend () -> Any? {

	override suspend fun invoke(): Any? = viewModel.repository.placesAt(location.longitude, location.latitude)
}
