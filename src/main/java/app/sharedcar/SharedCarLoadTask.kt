package app.sharedcar

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/** Gives the backend's answer about the car with [code] (null when it has none). */
class SharedCarLoadTask(
    private val viewModel: SharedCarViewModel,
    private val code: String,
    completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(viewModel.apiClient.loadVehicleByCode(code, null, null, null).body())
    }
}
