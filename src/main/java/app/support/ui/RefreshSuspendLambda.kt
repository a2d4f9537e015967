package app.support.ui

import kotlinx.coroutines.CoroutineScope

class RefreshSuspendLambda(
    val service: BottomSheetState,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Runs the sheet state's refresh within the coroutine that invokes this lambda.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        service.refresh()
    }
}
