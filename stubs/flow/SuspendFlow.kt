// Keeps the name that the app's Java code gives the flow that kotlinx.coroutines' flow { } builder makes from its body (a suspend lambda on the collector).
package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SuspendFlow(block: Function2<*, *, *>) :
  Flow<Any?> by kotlinx.coroutines.flow.flow(@Suppress("UNCHECKED_CAST") (block as suspend FlowCollector<Any?>.() -> Unit))
