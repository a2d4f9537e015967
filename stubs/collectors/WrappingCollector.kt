// Kept names for the collectors of kotlinx.coroutines' flow operators as the shrunk code chains them: kind 5 is filterNotNull, kind 6 flatMapLatest (each flow it gets is collected until the next one comes).
package collectors

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class WrappingCollector(private val downstream: FlowCollector<Any?>, private val kind: Int) : FlowCollector<Any?> {
  private var latest: Job? = null

  override suspend fun emit(value: Any?) {
    when (kind) {
      5 -> if (value != null) downstream.emit(value)
      6 -> {
        latest?.cancel()
        latest = CoroutineScope(currentCoroutineContext()).launch { (value as Flow<*>).collect { downstream.emit(it) } }
      }
      else -> throw IllegalArgumentException("No collector $kind")
    }
  }
}
