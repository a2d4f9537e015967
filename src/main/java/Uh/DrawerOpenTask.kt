package Uh

import app.support.ui.ViewState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Launched to open the drawer held by [viewState] (ClosedActionRunner's kind 1). */
class DrawerOpenTask(
    val viewState: ViewState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewState.open()
    }
}
