package nocamera

import androidx.lifecycle.ViewModel
import app.navigation2.Navigator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The view model of a screen that needs the device's camera: with none, its screen opens the
 * no-camera dialog (noCameraFoundRoute) through [navigator], or shows it in place while
 * [dialogShown].
 */
class NoCameraFoundViewModel(@JvmField val navigator: Navigator) : ViewModel() {
    internal val dialogFlow = MutableStateFlow(false)
    val dialogShown: StateFlow<Boolean> = dialogFlow.asStateFlow()
}

/** Shows the no-camera dialog of [viewModel]'s screen. */
class ShowNoCameraDialog(private val viewModel: NoCameraFoundViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.dialogFlow.value = true
    }
}

/** Hides the no-camera dialog of [viewModel]'s screen. */
class HideNoCameraDialog(private val viewModel: NoCameraFoundViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.dialogFlow.value = false
    }
}
