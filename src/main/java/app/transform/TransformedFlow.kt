package app.transform

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [upstream] with each value handed to [transform] along with the collector, which emits what it
 * makes of it; [kind] 4 is that transform.
 */
class TransformedFlow<R>(
    private val upstream: Flow<*>,
    private val transform: suspend (FlowCollector<R>, Any?) -> Unit,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Flow<R> {
    override suspend fun collect(collector: FlowCollector<R>) {
        upstream.collect { value -> transform(collector, value) }
    }
}
