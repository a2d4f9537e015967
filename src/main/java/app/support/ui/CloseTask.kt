package app.support.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Launched to close the drawer held by [viewState]. */
open class CloseTask(
    val viewState: ViewState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewState.close()
    }
}
