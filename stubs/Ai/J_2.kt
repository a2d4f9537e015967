// Kept name for kotlinx.coroutines' combine transforms (kinds 10, 11 and 13: the user's transform of the latest values, whose result is emitted), a suspend function of the collector and the values in its compiled form.
package Ai

import kotlinx.coroutines.flow.FlowCollector

class J_2(completion: Any?, private val transform: Any?, private val kind: Int) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {
  override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
    @Suppress("UNCHECKED_CAST")
    collector.emit((transform as suspend (Array<Any?>) -> Any?)(values))
  }
}
