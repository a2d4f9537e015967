package rentalmap

import androidx.lifecycle.ViewModel
import app.location2.LocationObserver

/** The rental map's view model: where the rider is ([locationService]). */
class RentalMapViewModel(@JvmField val locationService: LocationObserver) : ViewModel()
