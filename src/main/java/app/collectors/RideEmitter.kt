package app.collectors

import kotlinx.coroutines.flow.FlowCollector

/** Collects rides: each one it is handed goes on to [onRide]. */
class RideEmitter(private val onRide: suspend (Any?) -> Unit) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) = onRide(value)
}
