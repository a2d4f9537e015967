// Stands in for kotlinx.coroutines' onStart operator under the name the app's Java code gives it: action runs on the collector before the upstream flow's values.
package flowops

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CollectFlow<T>(private val action: Function2<Any?, Continuation<Any?>, Any?>, private val upstream: Flow<T>) : Flow<T> {
  override suspend fun collect(collector: FlowCollector<T>) {
    @Suppress("UNCHECKED_CAST")
    val target = object : flow.FlowCollector2 {
      override suspend fun emit(value: Any?) = collector.emit(value as T)
    }
    suspendCoroutineUninterceptedOrReturn<Any?> { action.invoke(target, it) }
    upstream.collect(collector)
  }
}
