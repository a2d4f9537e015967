package app.rental

import app.support.ui.BottomSheetState
import kotlinx.coroutines.CoroutineScope

/** Opens the rental's bottom sheet (the sheet's action of kind 2 launches it). */
class RentalSheetBlock(
    val sheetState: BottomSheetState,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.expand()
    }
}

/** Brings the rental's bottom sheet back down (the sheet's other actions launch it). */
class RentalSheetResetBlock(
    val sheetState: BottomSheetState,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.collapse()
    }
}
