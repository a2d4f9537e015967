package app.support.ui

import kotlinx.coroutines.CoroutineScope

class StartSuspendLambda(
    val service: BottomSheetState,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Starts the sheet state within the coroutine that invokes this lambda.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        service.start()
    }
}
