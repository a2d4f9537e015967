package vehicle

import data.ApiClient
import flowbuilders.ResultFlow
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import tormevan.rider.data.vehicle.WelnoTiaResponse

/** The backend's calls about a taxi ride: its rating. */
class VehicleRepository(private val apiClient: ApiClient, private val dispatcher: CoroutineDispatcher) {
  /** Rates the taxi ride [rideId] with [rating] stars and [comment]; a failed call reads as status 0. */
  fun welnoTia(rideId: Int, rating: Int, comment: String): Flow<WelnoTiaResponse> =
    ResultFlow({ apiClient.rateTaxiRide(rideId, rating, comment) }, dispatcher, null, { WelnoTiaResponse(0) }).flow
}
