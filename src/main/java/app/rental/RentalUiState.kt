package app.rental

import tormevan.app.ui.screens.rentalcarlist.CarListArgs
import tormevan.rider.data.rent.CurrentRideResponse

/** The rental home's screen state. */
sealed class RentalUiState {
    /** Before the rider's rental has been asked for. */
    object Loading : RentalUiState()

    /**
     * The rider's rental as the backend last answered ([response]), the booking being put
     * together, the error to show, and the arguments the car list was last opened with.
     */
    data class Content(
        val response: CurrentRideResponse,
        val selection: RentalSelection,
        val error: String?,
        val carListArgs: CarListArgs?,
    ) : RentalUiState()
}
