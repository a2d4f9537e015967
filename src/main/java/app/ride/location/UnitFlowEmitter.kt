package app.ride.location

import kotlinx.coroutines.flow.FlowCollector

// Flow builder block that emits a single Unit
@Suppress("MemberVisibilityCanBePrivate")
internal class UnitFlowEmitter : suspend (FlowCollector<Unit>) -> Unit {
    /**
     * Emits exactly once, then completes, so the merged flow triggers one initial update.
     */
    override suspend fun invoke(this_: FlowCollector<Unit>) {
        this_.emit(Unit)
    }
}
