package app.home

import androidx.compose.material.ModalBottomSheetState
import androidx.lifecycle.ViewModel
import app.navigation2.Navigator
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The home screen's view model as the merged actions reach it: its [navigator], and [start], which the rider's granted access lets run. */
open class HomeViewModel(@JvmField val navigator: Navigator) : ViewModel() {
    /** What home does once the rider let it: nothing more than show itself here. */
    open suspend fun start() {}
}

/** Starts home ([HomeViewModel.start]) once the rider granted its access. */
class HomeStartLambda(private val viewModel: HomeViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.start()
}

/** Hides the sheet ([sheetState]), then runs [callback]. */
class SheetCallbackLambda(
    private val sheetState: ModalBottomSheetState,
    private val callback: () -> Any?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
        callback()
    }
}
