package app.support.ui

import kotlinx.coroutines.CoroutineScope

class RefreshSuspendLambda(
    val service: BottomSheetState,
) : suspend (CoroutineScope) -> Unit {

    /** As the merged actions make it, with the continuation of a compiled suspend lambda (none). */
    @Suppress("UNUSED_PARAMETER")
    constructor(service: BottomSheetState, completion: kotlin.coroutines.Continuation<*>?) : this(service)

    /**
     * Runs the sheet state's refresh within the coroutine that invokes this lambda.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        service.refresh()
    }
}
