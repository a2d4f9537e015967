package app.places

import app.rental.RideStop
import data.ApiClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import tormevan.rider.data.rent.CurrentRideResponse

/**
 * The places the rider can go to and the prices of going there, as the backend finds them; the
 * taxi and rental screens' view models get it from the factory.
 */
open class PlacesRepository(val apiClient: ApiClient, private val dispatcher: CoroutineDispatcher) {

    /** Whether the sharing map's signal to centre on the rider has been started (ViewModelStarter starts it once). */
    @JvmField
    var started = false

    /**
     * The price of renting vehicle model [modelId] from zone [pickupZoneId] to zone [returnZoneId]
     * over [range]; a refusal fails with the backend's answer.
     */
    suspend fun calculatePrice(pickupZoneId: Int, returnZoneId: Int, range: RideStop, modelId: Int): CurrentRideResponse =
        withContext(dispatcher) {
            val response = apiClient.rentalPrice(pickupZoneId, returnZoneId, range.start, range.end, modelId)
            response.body() ?: throw HttpException(response)
        }
}
