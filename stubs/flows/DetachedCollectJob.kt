// Kept names for the request runner's steps as the merged handler's detached launch makes them: a request without a start (DetachedCollectJob) and its start that does nothing (NoOpStep).
package flows

import coroutines.CoroutineLambda
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The start step of a detached request: does nothing. */
class NoOpStep(arity: Int, completion: Continuation<*>?) : CoroutineLambda(arity, completion), Function1<Any?, Any?> {

  override fun create(completion: Continuation<*>): Continuation<*> = NoOpStep(arity, completion)

  override fun invoke(p1: Any?): Any? = (create(p1 as Continuation<*>) as NoOpStep).invokeSuspend(Unit)

  override fun invokeSuspend(result: Any?): Any? = Unit
}

/** A request launched on its own: [start], the request, then the success step with its value; a failure goes to the error step. */
class DetachedCollectJob(
  val request: Function<*>,
  val onSuccess: Function<*>,
  val onError: Function<*>,
  val start: Function<*>,
  completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
  @Suppress("UNCHECKED_CAST")
  override suspend fun invoke(scope: CoroutineScope) {
    try {
      (start as suspend () -> Any?)()
      val value = (request as suspend () -> Any?)()
      (onSuccess as suspend (Any?) -> Any?)(value)
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      (onError as suspend (Throwable) -> Any?)(e)
    }
  }
}
