package app.requests

import app.dispatch.MultiTypeHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** The request runner that view models hold (see MultiTypeHandler). */
typealias RequestRunner = MultiTypeHandler

/** [MultiTypeHandler.launchRequest] with the runner passed first. */
fun <T> launchRequest(
  runner: MultiTypeHandler,
  scope: CoroutineScope,
  onStart: suspend () -> Unit = {},
  block: suspend () -> T,
  onSuccess: suspend (T) -> Unit = {},
  onError: suspend (Throwable) -> Boolean = { false },
  onComplete: () -> Unit = {},
): Job = runner.launchRequest(scope, onStart, block, onSuccess, onError, onComplete)
