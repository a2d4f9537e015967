// Keeps the name that the app's Java code gives the flow that kotlinx.coroutines' asFlow() makes of a suspend function: its one value.
package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow

class BlockFlow(block: Function1<*, *>) : Flow<Any?> by (@Suppress("UNCHECKED_CAST") (block as suspend () -> Any?)).asFlow()
