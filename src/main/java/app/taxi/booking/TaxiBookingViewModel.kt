package app.taxi.booking

import androidx.lifecycle.ViewModel
import app.dispatch.MultiTypeHandler
import app.location2.LocationObserver
import kotlinx.coroutines.flow.MutableStateFlow
import taxi.RideRepository

/**
 * A taxi booked from where the rider is: the rider's position ([locationService]), the backend's
 * taxi calls ([repository]) and the runner of the booking's request ([requestHandler]).
 */
class TaxiBookingViewModel(
    @JvmField val locationService: LocationObserver,
    @JvmField val repository: RideRepository,
    @JvmField val requestHandler: MultiTypeHandler,
) : ViewModel() {
    /** Whether the booking's request runs. */
    val _loading = MutableStateFlow(false)
}
