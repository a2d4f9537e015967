// Kept name for the flow that kotlinx.coroutines' combine(flow, flow, transform) returns, as the app's Java code makes it.
package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** The latest values of [first] and [second], each pair as [transform] makes it (a suspend lambda's compiled form). */
open class CombinedFlow(first: Flow<*>, second: Flow<*>, transform: Function3<*, *, *, *>) :
  Flow<Any?> by combine(first, second, @Suppress("UNCHECKED_CAST") (transform as suspend (Any?, Any?) -> Any?))
