package flows

import app.dispatch.MultiTypeHandler
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The body of one launched request: onStart, then the request, then onSuccess with its value. A
 * failure of any of them goes to onError; unless onError answers true (handled), the runner shows
 * it. Cancellation is passed on untouched.
 */
class CollectJob(
  val request: Function<*>,
  val onSuccess: Function<*>,
  val onError: Function<*>,
  val runner: MultiTypeHandler,
  val onStart: Function<*>,
  completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

  @Suppress("UNCHECKED_CAST")
  override suspend fun invoke(scope: CoroutineScope) {
    try {
      (onStart as suspend () -> Any?)()
      val value = (request as suspend () -> Any?)()
      (onSuccess as suspend (Any?) -> Any?)(value)
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      val handled = (onError as suspend (Throwable) -> Any?)(e)
      if (handled != true) runner.showError(e)
    }
  }
}
