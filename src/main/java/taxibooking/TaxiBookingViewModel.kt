package taxibooking

import androidx.lifecycle.ViewModel
import app.dispatch.MultiTypeHandler
import app.navigation2.Navigator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

/**
 * A booked taxi's view model: the least that the merged screen actions read (its navigator, its
 * request runner and the booking's loading).
 */
class TaxiBookingViewModel(@JvmField val navigator: Navigator, @JvmField val requestRunner: MultiTypeHandler) : ViewModel() {
    val _loading = MutableStateFlow(false)
}

class BookingLoadingStep(private val viewModel: TaxiBookingViewModel, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel._loading.value = true
    }
}

/** The booking's request: nothing is asked of the backend for it yet. */
class BookingRequestStep(private val viewModel: TaxiBookingViewModel, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() {}
}

class BookingSuccessStep(private val viewModel: TaxiBookingViewModel, completion: Continuation<*>?) : suspend (Unit) -> Unit {
    override suspend fun invoke(result: Unit) {}
}

/**
 * The view model of the rider's booked taxi rides, under the name that the merged callbacks give it
 * (address.CallbackDispatcher case 4: a booked ride's cancel).
 */
typealias TaxiBookingModel = app.taxi.callbacks.TaxiScheduledRidesViewModel
