package rental

import android.content.Intent
import android.location.Location
import android.net.Uri
import androidx.navigation.NavHostController
import app.compose.bridge.PaymentMethodNavigator
import app.navigation2.MessageCommand
import app.rental.RentalViewModel
import app.rental.RideStop
import app.ui.WalletNavigator
import bluetooth.VehicleLink
import booking.BookingSuccessPage
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.update
import retrofit2.HttpException
import retrofit2.Response
import tormevan.app.ui.screens.paymentmethod.PaymentMethodArgs
import tormevan.app.ui.screens.wallet.WalletArgs
import tormevan.rider.data.rent.BookVehicleBody
import tormevan.rider.data.rent.CurrentRideResponse
import tormevan.rider.data.rent.Rental

// The steps of the booking card's requests. Each request's start step marks it running in
// RentalViewModel.selectedDoors (bit k for callback kind k), and its RentalRequestCallback clears
// the mark when the request has ended, however it ended. A refusal fails the request with the
// backend's answer, which the runner shows.

private const val START_RIDE = 2
private const val PAYMENT = 3
private const val BLUETOOTH = 4
private const val BOOKING = 5
private const val REMOTE = 6
private const val SEARCH = 7

private fun RentalViewModel.started(kind: Int) = selectedDoors.update { it or (1 shl kind) }

private fun <T> Response<T>.answer(): T = body() ?: throw HttpException(this)

private fun RentalViewModel.rental(): Rental = selectedRental.value ?: throw IllegalStateException("There is no rental.")

/** Marks the booking running. */
class BookingStartStep(val viewModel: RentalViewModel, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.started(BOOKING)
}

/**
 * Books the car that the car list handed back, from zone [pickupLocationId] to zone
 * [returnLocationId] at the times of [rentalInfo] (the booking's when null), with the addons chosen
 * and the rider's payment method. The booking body has no place for [secondaryDriverType].
 */
class BookingRequestStep(
    val viewModel: RentalViewModel,
    val pickupLocationId: Int,
    val returnLocationId: Int,
    val rentalInfo: RentalInfo?,
    val secondaryDriverType: String?,
    completion: Continuation<*>?,
) : suspend () -> CurrentRideResponse {
    override suspend fun invoke(): CurrentRideResponse {
        val booking = viewModel.availableBooking.value ?: throw IllegalStateException("Choose a car first.")
        val times = rentalInfo ?: viewModel.rentalInfo.value
        val body = BookVehicleBody(
            startZoneId = pickupLocationId,
            endZoneId = returnLocationId,
            pickupDate = times.start,
            returnDate = times.end,
            vehicleModelId = booking.vehicleModel.id,
            addons = viewModel.selectedAddonIds.value.sorted(),
            paymentMethodId = viewModel.selectedPaymentMethod.value?.paymentId,
            pricingPackageId = viewModel.selectedPackageId.takeIf { it > 0 },
            fleetId = booking.vehicleModel.fleetId,
        )
        return viewModel.rentalRepository.book(body).answer()
    }
}

/** The booking made is the rider's rental. */
class BookingSuccessStep(val viewModel: RentalViewModel, completion: Continuation<*>?) : suspend (CurrentRideResponse) -> Unit {
    override suspend fun invoke(response: CurrentRideResponse) = viewModel.rentalChanged(response)
}

/** Marks the ride's start running. */
class StartRideLoadingStep(val viewModel: RentalViewModel, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.started(START_RIDE)
}

/** Starts the ride of [rental] where the rider stands ([coordinates], unknown when null). */
class StartRideRequestStep(
    val viewModel: RentalViewModel,
    val rental: Rental,
    val coordinates: Location?,
    completion: Continuation<*>?,
) : suspend () -> CurrentRideResponse {
    override suspend fun invoke(): CurrentRideResponse =
        viewModel.rentalRepository.startRide(rental.id, coordinates?.latitude, coordinates?.longitude).answer()
}

/** The ride of [rental] runs. */
class StartRideSuccessStep(val viewModel: RentalViewModel, val rental: Rental, completion: Continuation<*>?) :
    suspend (CurrentRideResponse) -> Unit {
    override suspend fun invoke(response: CurrentRideResponse) = viewModel.rentalChanged(response)
}

/** Marks the Bluetooth command running. */
class BluetoothActionStartStep(val viewModel: RentalViewModel, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.started(BLUETOOTH)
}

/** Locks or unlocks car [vehicleId] over Bluetooth; answers whether its doors are now locked. */
class BluetoothActionRequestStep(val viewModel: RentalViewModel, val vehicleId: Int, completion: Continuation<*>?) :
    suspend () -> Boolean {
    override suspend fun invoke(): Boolean = VehicleLink.toggleDoors(vehicleId)
}

/** The rental shows the doors as the car reported them. */
class BluetoothActionSuccessStep(val viewModel: RentalViewModel, completion: Continuation<*>?) : suspend (Boolean) -> Unit {
    override suspend fun invoke(locked: Boolean) = viewModel.selectedRental.update { it?.copy(doorsLocked = locked) }
}

/** Marks the remote command running. */
class RemoteActionStartStep(val viewModel: RentalViewModel, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.started(REMOTE)
}

/** Has the backend unlock the doors of car [vehicleId] of the rental when they are locked, lock them when not. */
class RemoteActionRequestStep(val viewModel: RentalViewModel, val vehicleId: Int, completion: Continuation<*>?) :
    suspend () -> CurrentRideResponse {
    override suspend fun invoke(): CurrentRideResponse {
        val rental = viewModel.rental()
        if (rental.vehicleId != vehicleId) throw IllegalStateException("This car is not the rental's.")
        return viewModel.rentalRepository.doors(rental.id, if (rental.doorsLocked) "UNLOCK" else "LOCK").answer()
    }
}

/** The rental shows the doors as the backend reported them. */
class RemoteActionSuccessStep(val viewModel: RentalViewModel, completion: Continuation<*>?) : suspend (CurrentRideResponse) -> Unit {
    override suspend fun invoke(response: CurrentRideResponse) = viewModel.rentalChanged(response)
}

/** Marks the payment running. */
class PaymentStartStep(val viewModel: RentalViewModel, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.started(PAYMENT)
}

/** Ends the ride where the rider stands ([coordinates]) and pays it with payment method [paymentId]. */
class PaymentRequestStep(
    val viewModel: RentalViewModel,
    val coordinates: Location?,
    val paymentId: String?,
    completion: Continuation<*>?,
) : suspend () -> CurrentRideResponse {
    override suspend fun invoke(): CurrentRideResponse =
        viewModel.rentalRepository.pay(viewModel.rental().id, paymentId, coordinates?.latitude, coordinates?.longitude).answer()
}

/** The rental is paid, so the rider has none running. */
class PaymentSuccessStep(val viewModel: RentalViewModel, val paymentId: String?, completion: Continuation<*>?) :
    suspend (CurrentRideResponse) -> Unit {
    override suspend fun invoke(response: CurrentRideResponse) = viewModel.rentalChanged(response)
}

/**
 * A payment that did not go through opens the wallet, or the payment methods when there is none to
 * pay with, as the backend's answer says, and shows the answer's message. A failure without an
 * answer is left to the runner.
 */
class PaymentErrorStep(val viewModel: RentalViewModel, completion: Continuation<*>?) : suspend (Throwable) -> Boolean {
    override suspend fun invoke(error: Throwable): Boolean {
        val body = (error as? HttpException)?.response()?.errorBody()?.string() ?: return false
        val answer = try {
            viewModel.requestRunner.moshi.adapter(Map::class.java).fromJson(body)
        } catch (e: Exception) {
            null
        }
        when {
            answer?.get("action_open_wallet") == true -> viewModel.navigate(WalletNavigator.destination(WalletArgs(flow = "RENTAL")))
            answer?.get("action_open_payment_method") == true ->
                viewModel.navigate(PaymentMethodNavigator.destination(PaymentMethodArgs(flowType = "RENTAL", showReferralCodeInput = true)))
        }
        viewModel.requestRunner.messages.showMessage(MessageCommand(answer?.get("message") as? String ?: error.message.orEmpty()))
        return true
    }
}

/** The end of a booking card's request of callback kind [kind]: it no longer runs. */
class RentalRequestCallback(val viewModel: RentalViewModel, val kind: Int) : () -> Unit {
    override fun invoke() = viewModel.selectedDoors.update { it and (1 shl kind).inv() }
}

/** [RentalRequestCallback], under the name the car search gives it. */
typealias RentalCallback = RentalRequestCallback

/** Opens the rider's maps app on the way to the car ([kind] 1), which waits at the rental's pickup zone. */
class RentalNavigationAction(val viewModel: RentalViewModel, val kind: Int) : (NavHostController) -> Unit {
    override fun invoke(navController: NavHostController) {
        val rental = viewModel.selectedRental.value ?: return
        val badge = viewModel.zonesFlow.value.firstOrNull { it.id == rental.pickupLocation }?.badge ?: return
        val position = "${badge.coordinates.latitude},${badge.coordinates.longitude}"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("geo:$position?q=$position(${Uri.encode(badge.label.orEmpty())})"))
        viewModel.bookingLocationObserver.context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

/**
 * Takes a result that a screen handed back to the rental home ([kind] 0: the calendar moved the
 * rental's return, and hands back the rental); answers whether it was taken.
 */
class RentalResultHandler(val viewModel: RentalViewModel, val kind: Int) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        val rental = result as? Rental ?: return false
        viewModel.selectedRental.value = rental
        return true
    }
}

/** Marks the car search running. */
class RentalLoadingBlock(val viewModel: RentalViewModel, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.started(SEARCH)
}

/** Finds the cars free from zone [pickupZoneId] to zone [returnZoneId] over [range]. */
class RentalRequestBlock(
    val viewModel: RentalViewModel,
    val pickupZoneId: Int?,
    val returnZoneId: Int?,
    val range: RideStop,
    completion: Continuation<*>?,
) : suspend () -> BookingSuccessPage {
    override suspend fun invoke(): BookingSuccessPage {
        if (pickupZoneId == null || returnZoneId == null) {
            throw IllegalStateException("Choose where to pick the car up and where to return it.")
        }
        val cars = viewModel.rentalRepository.availableCars(pickupZoneId, returnZoneId, range).answer()
        return BookingSuccessPage(pickupZoneId, returnZoneId, range.start, range.end, cars)
    }
}

/** Shows the cars found in the car list. */
class RentalResultBlock(
    val viewModel: RentalViewModel,
    val pickupZoneId: Int?,
    val returnZoneId: Int?,
    val range: RideStop,
    completion: Continuation<*>?,
) : suspend (BookingSuccessPage) -> Unit {
    override suspend fun invoke(page: BookingSuccessPage) = viewModel.showCars(page)
}
