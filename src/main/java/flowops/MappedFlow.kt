package flowops

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A flag that follows [upstream]: kinds 8 and 9 (the view models' flags) are set while it holds true. */
class MappedFlow(private val upstream: Flow<*>, private val kind: Int) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect { value ->
            collector.emit(
                when (kind) {
                    8, 9 -> value == true
                    else -> throw IllegalArgumentException("No mapping $kind")
                }
            )
        }
    }
}
