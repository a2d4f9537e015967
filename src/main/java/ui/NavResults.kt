package ui

import androidx.lifecycle.SavedStateHandle
import app.navigation.routes.NavigationResultKey
import app.ui.collectNavigationResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** collectNavigationResult under the name that the taxi home screen's Java steps call. */
object NavResults {
    @JvmStatic
    fun collect(savedStateHandle: SavedStateHandle, key: NavigationResultKey, scope: CoroutineScope, onResult: suspend (Any) -> Any?): Job =
        collectNavigationResult(savedStateHandle, key, scope, onResult)
}
