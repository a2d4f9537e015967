package requests

import app.dispatch.MultiTypeHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** The request runner that view models hold (see MultiTypeHandler). */
typealias RequestRunner = MultiTypeHandler

/** The request runner, under the name that the place search uses. */
typealias RequestLauncher = MultiTypeHandler

/** [MultiTypeHandler.launchRequest] under the step names that the sign-up screens use. */
fun <T> MultiTypeHandler.launchRequest(
  scope: CoroutineScope,
  onStart: suspend () -> Unit = {},
  request: suspend () -> T,
  onSuccess: suspend (T) -> Unit = {},
  onError: suspend (Throwable) -> Boolean = { false },
  onComplete: () -> Unit = {},
): Job = launchRequest(scope, onStart, block = request, onSuccess = onSuccess, onError = onError, onComplete = onComplete)
