package taxiride

import androidx.lifecycle.ViewModel
import app.dispatch.MultiTypeHandler
import app.navigation2.Navigator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

/**
 * A taxi ride's view model: the least that the merged screen actions read (its navigator, its
 * request runner and the ride's loading).
 */
class TaxiRideViewModel(@JvmField val navigator: Navigator, @JvmField val requestRunner: MultiTypeHandler) : ViewModel() {
    val _loading = MutableStateFlow(false)

    /** The ride shown, set by the screen that opens it. */
    lateinit var args: tormevan.app.ui.screens.home.taxi.ride.TaxiRideArgs
}

class RideLoadingStep(private val viewModel: TaxiRideViewModel, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel._loading.value = true
    }
}

/** The ride's request: nothing is asked of the backend for it yet. */
class RideRequestStep(private val viewModel: TaxiRideViewModel, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() {}
}

class RideSuccessStep(private val viewModel: TaxiRideViewModel, completion: Continuation<*>?) : suspend (Unit) -> Unit {
    override suspend fun invoke(result: Unit) {}
}
