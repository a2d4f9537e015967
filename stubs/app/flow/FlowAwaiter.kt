// Keeps another name that the app's Java code calls for kotlinx.coroutines' flow functions; hands on to flow.FlowAwaiter.
package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import flow.FlowAwaiter as FlowFunctions

object FlowAwaiter {
  @JvmStatic
  fun <T> mutableStateFlow(value: T): MutableStateFlow<T> = FlowFunctions.mutableStateFlow(value)

  @JvmStatic
  fun <T> stateIn(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initialValue: T): StateFlow<T> =
    FlowFunctions.stateIn(flow, scope, started, initialValue)
}
