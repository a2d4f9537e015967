// Kept name for kotlinx.coroutines' flow {} builder (its SafeFlow) as the taxi callbacks' Java code makes it.
package app.sharedcar

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/** The values that [block] emits, run anew for each collector. */
class SuspendFlow<T>(block: suspend (FlowCollector<T>) -> Unit) : Flow<T> by flow({ block(this) })
