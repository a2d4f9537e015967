package taxi

import retrofit2.Response
import tormevan.rider.data.taxi.Driver
import tormevan.rider.data.taxi.TaxiClassesResponseError
import tormevan.rider.data.taxi.TaxiClassesResponseSuccess
import tormevan.rider.data.taxi.TaxiGetStatusBody
import tormevan.rider.data.taxi.TaxiGetStatusResponseError
import tormevan.rider.data.taxi.TaxiGetStatusResponseSuccess
import kotlin.coroutines.Continuation

/** Asks whether taxis serve the user's position, for the event that prompts the question. */
class EstimateRequest(
  val repository: RideRepository,
  val event: String,
  val longitude: Double,
  val latitude: Double,
  completion: Continuation<*>?,
) : suspend () -> Response<TaxiGetStatusResponseSuccess> {
  override suspend fun invoke() = repository.api.getStatus(TaxiGetStatusBody(event, longitude, latitude))
}

/** A status call that fails without an answer reads as an error with the failure's message. */
class EstimateHandler(val repository: RideRepository, completion: Continuation<*>?) : suspend (Throwable) -> TaxiGetStatusResult {
  override suspend fun invoke(error: Throwable): TaxiGetStatusResult = TaxiGetStatusResponseError(message = error.message)
}

/** Asks for the drivers near a position. */
class NearbyDriversRequest(
  val repository: RideRepository,
  val latitude: Double,
  val longitude: Double,
  completion: Continuation<*>?,
) : suspend () -> Response<List<Driver>> {
  override suspend fun invoke() = repository.api.getNearbyDrivers(latitude, longitude)
}

/** Without an answer there are no drivers to show. */
class NearbyDriversHandler(val repository: RideRepository, completion: Continuation<*>?) : suspend (Throwable) -> List<Driver> {
  override suspend fun invoke(error: Throwable): List<Driver> = emptyList()
}

/** Asks for the taxi classes of the given product types. */
class ClassesRequest(
  val repository: RideRepository,
  val productTypes: List<String>,
  val currency: String?,
  val providerAlias: String?,
  val inRequestingProcess: Boolean?,
  completion: Continuation<*>?,
) : suspend () -> Response<TaxiClassesResponseSuccess> {
  override suspend fun invoke() = repository.api.getClasses(productTypes, currency, providerAlias, inRequestingProcess)
}

/** A classes call that fails without an answer reads as an error with the failure's message. */
class MessageOption(val repository: RideRepository, completion: Continuation<*>?) : suspend (Throwable) -> TaxiClassesResult {
  override suspend fun invoke(error: Throwable): TaxiClassesResult = TaxiClassesResponseError(message = error.message)
}
