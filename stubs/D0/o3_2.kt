// Kept name for kotlinx.coroutines' filter operator as the app's shrunk code builds it from a merged predicate: kind 12 passes the values that are false, any other kind those that are true.
package D0

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class o3_2(private val upstream: Flow<Any?>, private val kind: Int) : Flow<Any?> {
  override suspend fun collect(collector: FlowCollector<Any?>) {
    upstream.collect { value -> if (value == (kind != 12)) collector.emit(value) }
  }
}
