package app.ui.systembars

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.eventFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * Effect body of LifecycleEffect: sends each event of the lifecycle to flowCollector until the
 * effect leaves the composition.
 */
class LifecycleCollectLambda(
  val lifecycle: Lifecycle,
  val flowCollector: FlowCollector<Lifecycle.Event>,
  val onCreate: () -> Any?,
  completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = lifecycle.eventFlow.collect(flowCollector)
}
