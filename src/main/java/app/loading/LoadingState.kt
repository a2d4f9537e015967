/*
 * Holds one loading flag, false at first, which callers set and screens observe as a read-only
 * StateFlow.
 */
package app.loading

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Whether a screen waits for an answer. */
open class LoadingState {
    private val loading = MutableStateFlow(false)

    val isLoading: StateFlow<Boolean> = loading.asStateFlow()

    fun setLoading(value: Boolean) {
        loading.value = value
    }
}
