package app.rent

import app.rental.RideStop
import booking.BookingSuccessPage
import data.ApiClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.withContext
import retrofit2.Response
import tormevan.rider.data.rent.AvailableBookingBody
import tormevan.rider.data.rent.AvailableBookingResponseSuccess
import tormevan.rider.data.rent.AvailableCarsResponseSuccess
import tormevan.rider.data.rent.BookVehicleBody
import tormevan.rider.data.rent.CurrentRideResponse
import tormevan.rider.data.rent.Rental

/**
 * The rider's rentals at the backend, and the cars found for the booking being put together,
 * which the rental home hands on to the car list.
 */
class SourceRepository(private val apiClient: ApiClient, private val dispatcher: CoroutineDispatcher) {

    private val pages = MutableStateFlow<BookingSuccessPage?>(null)

    /** The rider's rental that is booked or running, as the last answer about it gave it. */
    val rental = MutableStateFlow<Rental?>(null)

    /** The rider's current rental, as the backend gives it. */
    fun currentRideStore(): CurrentRideStore = CurrentRideStore({ apiClient.currentRental() }, dispatcher)

    /** The cars found for the booking, the latest first; nothing until a search was made. */
    fun observe(): Flow<BookingSuccessPage> = pages.filterNotNull()

    /** Hands [page] to the car list. */
    fun publish(page: BookingSuccessPage) {
        pages.value = page
    }

    /** The vehicle models free from zone [pickupZoneId] to zone [returnZoneId] over [range]. */
    suspend fun availableCars(pickupZoneId: Int, returnZoneId: Int, range: RideStop): Response<AvailableCarsResponseSuccess> =
        withContext(dispatcher) { apiClient.availableCars(pickupZoneId, returnZoneId, range.start, range.end) }

    /** Whether the booking that [body] describes can be made, and at what price. */
    suspend fun availableBooking(body: AvailableBookingBody): Response<AvailableBookingResponseSuccess> =
        withContext(dispatcher) { apiClient.availableBooking(body) }

    /** Books the vehicle model that [body] names. */
    suspend fun book(body: BookVehicleBody): Response<CurrentRideResponse> = withContext(dispatcher) { apiClient.bookVehicle(body) }

    /** Cancels booking [rentalId]. */
    suspend fun cancel(rentalId: Int): Response<CurrentRideResponse> = withContext(dispatcher) { apiClient.cancelRental(rentalId) }

    /** Starts the ride of booking [rentalId] where the rider stands. */
    suspend fun startRide(rentalId: Int, latitude: Double?, longitude: Double?): Response<CurrentRideResponse> =
        withContext(dispatcher) { apiClient.startRental(rentalId, latitude, longitude) }

    /** Locks or unlocks ("LOCK", "UNLOCK") the doors of the car of rental [rentalId] from afar. */
    suspend fun doors(rentalId: Int, action: String): Response<CurrentRideResponse> =
        withContext(dispatcher) { apiClient.rentalDoors(rentalId, action) }

    /** Ends rental [rentalId] where the rider stands and pays it with [paymentMethodId]. */
    suspend fun pay(rentalId: Int, paymentMethodId: String?, latitude: Double?, longitude: Double?): Response<CurrentRideResponse> =
        withContext(dispatcher) { apiClient.payRental(rentalId, paymentMethodId, latitude, longitude) }
}
