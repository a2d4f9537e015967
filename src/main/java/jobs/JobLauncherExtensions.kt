package jobs

import app.dispatch.MultiTypeHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** The request runner's launch with a defaults mask, under the name that the rental screens use. */
object JobLauncherExtensions {
  @JvmStatic
  fun launchAsync(
    runner: MultiTypeHandler,
    scope: CoroutineScope,
    onStart: Function<*>?,
    request: Function<*>?,
    onSuccess: Function<*>?,
    onError: Function<*>?,
    onComplete: Function0<*>?,
    mask: Int,
  ): Job = MultiTypeHandler.launch(runner, scope, onStart, request, onSuccess, onError, onComplete, mask)
}
