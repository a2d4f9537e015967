package app.rental

import tormevan.app.ui.screens.rentalcarlist.CarListArgs
import tormevan.rider.data.rent.CurrentRideResponse
import tormevan.rider.data.rent.Rental
import tormevan.rider.data.vehicle.SelectedPaymentMethod
import tormevan.rider.data.vehicle.Vehicle

/**
 * The rental home's screen state: nothing yet ([RentalEmptyState]), the booking being put
 * together or booked ([RentalActiveState]), or the ride of a rental car ([RentalLoadedState]).
 */
sealed class RentalUiState {
    companion object {
        /** Before the rider's rental has been asked for. */
        val Loading: RentalUiState get() = RentalEmptyState

        /**
         * The rider's rental as the backend last answered ([response]), the booking being put
         * together, the error to show, and the arguments the car list was last opened with; a rental
         * whose ride runs in a known car is that car's ride.
         */
        fun Content(response: CurrentRideResponse, selection: RentalSelection, error: String?, carListArgs: CarListArgs?): RentalUiState {
            val active = RentalActiveState(response, selection, error, carListArgs)
            val vehicle = selection.vehicle ?: return active
            return RentalLoadedState(vehicle, active)
        }
    }
}

/** Before the rider's rental has been asked for. */
object RentalEmptyState : RentalUiState()

/** The booking being put together, or the rider's booked rental. */
data class RentalActiveState(
    val response: CurrentRideResponse,
    val selection: RentalSelection,
    val error: String?,
    val carListArgs: CarListArgs?,
) : RentalUiState()

/**
 * The ride of the rider's rental in [vehicle], as the vehicle sheet shows it: its price, its
 * addons (extras) and those chosen, how it is paid, whether a request runs. A rental has no
 * tariffs, deposit, insurance, promo code or custom hours to offer, and its ride has started.
 */
data class RentalLoadedState(val vehicle: Vehicle, val content: RentalActiveState) : RentalUiState() {
    val rental: Rental? get() = content.response.rental
    val tariffs: List<Addon> get() = emptyList()
    val selectedTariff: Int? get() = null
    val rentPrice: String? get() = content.selection.price?.price ?: rental?.price
    val deposit: String? get() = null
    val isDepositRequired: Boolean get() = false
    val insuranceOptions: List<Addon> get() = emptyList()
    val selectedInsurance: Int? get() = null
    val extras: List<Addon> get() = content.selection.addons
    val selectedExtras: List<Addon> get() = extras.filter { it.selected }
    val promoCode: String? get() = null
    val paymentMethod: SelectedPaymentMethod? get() = null
    val isStartEnabled: Boolean get() = false
    val isLoading: Boolean get() = false
    val error: String? get() = content.error
    val customHours: Int? get() = null
    val isExpanded: Boolean get() = true
}
