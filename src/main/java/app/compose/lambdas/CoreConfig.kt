package app.compose.lambdas

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import tormevan.rider.data.taxi.TaxiScheduledRidesResponse

/** A flow that maps each value of [upstream]; [kind] picks the mapping: 23 reads a scheduled-rides response's rides. */
class CoreConfig(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            collector.emit(
                when (kind) {
                    23 -> (value as TaxiScheduledRidesResponse).rides
                    else -> throw IllegalArgumentException("No mapping $kind")
                }
            )
        }
    }
}
