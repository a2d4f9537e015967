// Kept name for kotlinx.coroutines' combineInternal (internal to it) as the shrunk code calls it: the latest values of [flows], each time one changes, handed to [transform] with [collector].
package wg

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

object b_2 {
  /** [arrayFactory] gives the array the values are copied into, or null to hand over their own; [transform] is a suspend function of the collector and the values, in its compiled form. */
  @JvmStatic
  suspend fun a(arrayFactory: () -> Array<Any?>?, transform: Any, collector: FlowCollector<Any?>, flows: Array<Flow<Any?>>) {
    @Suppress("UNCHECKED_CAST")
    val body = transform as suspend (FlowCollector<Any?>, Array<Any?>) -> Unit
    combine(*flows) { values -> values }.collect { values ->
      val results = arrayFactory()
      body(collector, if (results == null) values else values.copyInto(results))
    }
  }
}
