package ui

import androidx.lifecycle.SavedStateHandle
import app.navigation.routes.NavigationResultKey
import app.ui.collectNavigationResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * collectNavigationResult under the name that the wallet's code calls; onResult is a suspend
 * function of the result, whatever result type it is declared with.
 */
object NavResultObserver {
    @JvmStatic
    fun observe(
        savedStateHandle: SavedStateHandle,
        key: NavigationResultKey,
        scope: CoroutineScope,
        onResult: Function2<*, *, *>,
    ): Job {
        @Suppress("UNCHECKED_CAST")
        return collectNavigationResult(savedStateHandle, key, scope, onResult as suspend (Any) -> Any?)
    }
}
