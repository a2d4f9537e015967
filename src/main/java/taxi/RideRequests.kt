package taxi

import retrofit2.Response
import tormevan.rider.data.taxi.Driver
import tormevan.rider.data.taxi.TaxiRideResponseError
import tormevan.rider.data.taxi.TaxiRideResponseSuccess
import kotlin.coroutines.Continuation

/** Asks about the ride that [rideId] gives at the time of the call, or about the ride the rider is on when it gives none. */
class RideFetchTask(
  val rideId: () -> Int?,
  val repository: RideRepository,
  completion: Continuation<*>?,
) : suspend () -> Response<TaxiRideResponseSuccess> {
  override suspend fun invoke() = repository.api.getRide(rideId())
}

/** A ride call that fails without an answer reads as an error with the failure's message. */
class RideStatusTask(val repository: RideRepository, completion: Continuation<*>?) : suspend (Throwable) -> TaxiRideResult {
  override suspend fun invoke(error: Throwable): TaxiRideResult = TaxiRideResponseError(message = error.message)
}

/** Asks for the free drivers near the rider's last position that the backend knows. */
class NearbyDriversTask(val repository: RideRepository, completion: Continuation<*>?) : suspend () -> Response<List<Driver>> {
  override suspend fun invoke() = repository.api.getNearbyDrivers()
}

/** Without an answer there are no drivers to show. */
class RideEstimateTask(val repository: RideRepository, completion: Continuation<*>?) : suspend (Throwable) -> List<Driver> {
  override suspend fun invoke(error: Throwable): List<Driver> = emptyList()
}
