package unnamed

import androidx.lifecycle.SavedStateHandle
import app.rental.RentalViewModel
import app.ride.location.unavailable
import tormevan.rider.data.vehicle.Vehicle

// The members that RideActionDispatcher's cases read, under the names it reads them by.

/** The package picked for the rental, set as the rental screen's selection is. */
fun RentalViewModel.setSelectedPackageId(id: Int) {
    selectedPackageId = id
}

/** How many rides the vehicle can take now: one while it is free. */
val Vehicle.count: Int? get() = if (unavailable) 0 else 1

/** Puts [value] into the entry's saved state under [key]. */
fun SavedStateHandle.putValue(value: Any?, key: String) = set(key, value)
