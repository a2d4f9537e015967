package address

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A switch that the rider turns on or off, and whether the rider has touched it. Its screen and the
 * factory case that makes it are not in the first commit; the merged callbacks (the last case of
 * app.dispatch2.CallbackDispatcher) set it.
 */
class ToggleViewModel : ViewModel() {
    var touched = false
    val enabled = MutableStateFlow(false)
}
