package pickup

import data.ApiClient
import flowbuilders.ResultFlow
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import tormevan.rider.data.vehicle.WelnoTiaResponse

/** The backend's calls about a shared vehicle's ride: its rating. */
class PickupRepository(private val apiClient: ApiClient, private val dispatcher: CoroutineDispatcher) {
  /** Rates the ride [rideId] with [rating] stars and [comment]; a failed call reads as status 0. */
  fun welnoTia(rideId: Int, rating: Int, comment: String): Flow<WelnoTiaResponse> =
    ResultFlow({ apiClient.rateRide(rideId, rating, comment) }, dispatcher, null, { WelnoTiaResponse(0) }).flow
}
