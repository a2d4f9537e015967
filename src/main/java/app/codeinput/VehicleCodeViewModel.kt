package app.codeinput

import androidx.lifecycle.ViewModel
import app.navigation2.Navigator
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A vehicle's code typed by the rider, for the screen given by [arguments]. Its screen and the
 * factory case that makes it are not in the first commit; the route actions
 * (app.rent.RouteNavigator 25 and 26) close the code's input, or hand the code typed on as the
 * scanner's result.
 */
class VehicleCodeViewModel(@JvmField val navigator: Navigator, @JvmField val arguments: VehicleCodeArgs) : ViewModel() {
    /** The code typed. */
    val code = MutableStateFlow("")
}

/** Where the code's input was opened from. */
data class VehicleCodeArgs(@JvmField val origin: String?)
