// Kept name for kotlinx.coroutines' filter operator as the app's shrunk code builds it from a merged predicate: kind 12 passes the values that are false.
package D0

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class o3_2(private val upstream: Flow<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) : Flow<Any?> {
  override suspend fun collect(collector: FlowCollector<Any?>) {
    upstream.collect { value -> if (value == false) collector.emit(value) }
  }
}
