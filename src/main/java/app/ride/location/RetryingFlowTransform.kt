package app.ride.location

import app.status.RideStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * Latest-value transform: emits everything from the incoming status'
 * own flow, or from a fallback flow when the status or its flow is null.
 */
class RetryingFlowTransform(private val mode: Int) {
    suspend operator fun invoke(flowCollector: FlowCollector<Any?>, value: RideStatus?) {
        // Mode 0 falls back to FallbackFlowBody; any other mode falls back to
        // AlternateFallbackFlowBody.
        when (mode) {
            0 -> {
                // A null status and a null updates flow both take the fallback; emitAll suspends
                // until that flow completes.
                val error = value?.updates ?: flow(FallbackFlowBody())
                flowCollector.emitAll(error)
            }
            else -> {
                val error = value?.updates ?: flow(AlternateFallbackFlowBody())
                flowCollector.emitAll(error)
            }
        }
    }
}
