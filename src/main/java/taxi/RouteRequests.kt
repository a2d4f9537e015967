package taxi

import flowbuilders.ResultFlow
import kotlinx.coroutines.flow.first
import tormevan.rider.data.taxi.ReverseGeocodeResponse

/**
 * The route through the stops ([placeIds], in order) with each taxi class's price, now or for
 * [date] and [time]: the success, or the error body (TaxiErrorMapper kind 2); a call that fails
 * without an answer reads as an error with the failure's message.
 */
suspend fun RideRepository.getRouteClasses(placeIds: List<String>, date: String?, time: String?): TaxiClassesResult =
  ResultFlow<TaxiClassesResult>(
    { api.getRouteClasses(placeIds, date, time) },
    dispatcher,
    @Suppress("UNCHECKED_CAST") (TaxiErrorMapper(this, 2) as (String) -> TaxiClassesResult?),
    MessageOption(this, null),
  ).flow.first()

/** What lies at a position; nothing is known there when the call fails. */
suspend fun RideRepository.reverseGeocode(longitude: Double, latitude: Double): ReverseGeocodeResponse =
  ResultFlow({ api.reverseGeocode(latitude, longitude) }, dispatcher, null, { ReverseGeocodeResponse() }).flow.first()
