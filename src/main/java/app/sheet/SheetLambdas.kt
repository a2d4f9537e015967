/*
 * Suspend lambdas that each do one sheet step: collapse, expand, or scroll the content back to the
 * top. They ignore both the CoroutineScope they receive and the Continuation passed to their
 * constructors. Each one finishes only when its sheet or scroll call returns.
 */
package app.sheet

import androidx.compose.foundation.ScrollState
import app.support.ui.BottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Collapses the bottom sheet. */
class HideSheetLambda(private val sheetState: BottomSheetState, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.collapse()
    }
}

/** Expands the bottom sheet. */
class ShowSheetLambda(private val sheetState: BottomSheetState, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.expand()
    }
}

/** Scrolls the sheet's content back to its top. */
class ResetStateLambda(private val scrollState: ScrollState, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Offset 0 is the top of the scroll range.
        scrollState.scrollTo(0)
    }
}
