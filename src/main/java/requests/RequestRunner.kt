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

/**
 * [MultiTypeHandler.launchRequest] under the name that the merged screen actions call: a request
 * with its start, success and error steps; [navigate] runs once it has ended.
 */
fun <T> MultiTypeHandler.launchWithDefaults(
  scope: CoroutineScope,
  onStart: suspend () -> Unit,
  request: suspend () -> T,
  onSuccess: suspend (T) -> Unit,
  onError: suspend (Throwable) -> Boolean = { false },
  navigate: () -> Any? = {},
): Job = launchRequest(scope, onStart, block = request, onSuccess = onSuccess, onError = onError, onComplete = { navigate() })
