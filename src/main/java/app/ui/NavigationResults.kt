package app.ui

import androidx.lifecycle.SavedStateHandle
import app.navigation.routes.NavigationResultKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * For as long as [scope] lives, hands each result stored under [key] in the saved state of a back
 * stack entry to [onResult], then clears it, so that each result is taken once.
 */
fun collectNavigationResult(
    savedStateHandle: SavedStateHandle,
    key: NavigationResultKey,
    scope: CoroutineScope,
    onResult: suspend (Any) -> Any?,
): Job = scope.launch {
    savedStateHandle.getStateFlow<Any?>(key.name, null).collect { value ->
        if (value != null) {
            onResult(value)
            savedStateHandle[key.name] = null
        }
    }
}

/** collectNavigationResult under the name that the code of this package calls. */
object NavigationResults {
    @JvmStatic
    fun observe(
        savedStateHandle: SavedStateHandle,
        key: NavigationResultKey,
        scope: CoroutineScope,
        onResult: suspend (Any) -> Any?,
    ): Job =
        collectNavigationResult(savedStateHandle, key, scope, onResult)
}
