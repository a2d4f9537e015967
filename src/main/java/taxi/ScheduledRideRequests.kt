package taxi

import retrofit2.Response
import tormevan.rider.data.taxi.TaxiScheduledRidesResponse
import kotlin.coroutines.Continuation

/** Asks for the rider's scheduled rides. */
class RidesProvider(val repository: RideRepository, completion: Continuation<*>?) : suspend () -> Response<TaxiScheduledRidesResponse> {
  override suspend fun invoke() = repository.api.getScheduledRides()
}

/** A scheduled-rides call that fails reads as a response with no rides and the failure's message. */
class RideDetailsLoader(val repository: RideRepository, completion: Continuation<*>?) : suspend (Throwable) -> TaxiScheduledRidesResponse {
  override suspend fun invoke(error: Throwable) = TaxiScheduledRidesResponse(message = error.message)
}
