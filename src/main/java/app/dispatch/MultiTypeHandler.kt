package app.dispatch

import app.navigation2.EventBus
import app.navigation2.MessageCommand
import app.navigation2.NavigationEventBase
import app.navigation2.Navigator
import com.squareup.moshi.Moshi
import defaults.NoOpAction
import flows.CollectJob
import flows.NoOpComplete
import flows.NoOpError
import flows.NoOpStart
import jobs.CompletionAction
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * The request runner that the view-model factory hands each view model. A request runs in the
 * caller's scope as steps: onStart, the request, then onSuccess with its value; a failure of any
 * of them goes to onError, and onComplete runs once the job has ended, however it ended. onError
 * answers whether it handled the failure; one it leaves unhandled is shown on the app's message
 * bus.
 *
 * The backend calls of a request run on [dispatcher]; error bodies are read with [moshi].
 */
class MultiTypeHandler(
  @JvmField val messages: EventBus,
  @JvmField val moshi: Moshi,
  @JvmField val dispatcher: CoroutineDispatcher,
) {

  /** The app's navigator, for the view models that send their route commands through the runner. */
  @JvmField var navigator: Navigator? = null

  /** Hands command to the app's navigator. */
  fun dispatchCommand(command: NavigationEventBase) {
    navigator!!.dispatchCommand(command)
  }

  /** Launches block in scope with the given steps; the defaults do nothing and handle no error. */
  fun <T> launchRequest(
    scope: CoroutineScope,
    onStart: suspend () -> Unit = {},
    block: suspend () -> T,
    onSuccess: suspend (T) -> Unit = {},
    onError: suspend (Throwable) -> Boolean = { false },
    onComplete: () -> Unit = {},
  ): Job = launchWith(scope, onStart, block, onSuccess, onError, onComplete)

  /**
   * [launchRequest] with an error step written in Java as a compiled suspend lambda (a Function2
   * of the failure and the continuation), as the phone confirmation's resend passes it.
   */
  fun launchRequest(
    scope: CoroutineScope,
    onStart: Function<*>,
    block: Function<*>,
    onSuccess: Function<*>,
    onError: Function2<Any?, Any?, Any?>,
  ): Job = launchWith(scope, onStart, block, onSuccess, onError) {}

  /** [launchRequest] under the step names that some view models use. */
  fun <T> launch(
    scope: CoroutineScope,
    onStart: suspend () -> Unit = {},
    request: suspend () -> T,
    onSuccess: suspend (T) -> Unit = {},
    onError: suspend (Throwable) -> Boolean = { false },
    onCompletion: () -> Unit = {},
  ): Job = launchWith(scope, onStart, request, onSuccess, onError, onCompletion)

  /** [launchRequest] with only the request and its success step, as the rental home calls it. */
  fun <T> launch(scope: CoroutineScope, block: suspend () -> T, onSuccess: suspend (T) -> Unit): Job =
    launchRequest(scope, block = block, onSuccess = onSuccess)

  /**
   * Runs block, then confirm with its value; a failure of either goes to onError, which handles
   * it. onResult receives the outcome: confirm's success, or the failure.
   */
  fun <T> execute(
    scope: CoroutineScope,
    block: suspend () -> T,
    confirm: suspend (T) -> Unit,
    onError: suspend (Throwable) -> Unit,
    onResult: suspend (Result<Unit>) -> Unit,
  ): Job = scope.launch {
    val outcome = runCatching { confirm(block()) }
    outcome.exceptionOrNull()?.let { error ->
      if (error is CancellationException) throw error
      onError(error)
    }
    onResult(outcome)
  }

  /**
   * [launchRequest] with the steps in their compiled form, as the view models that hand over step
   * objects call it: onStart, the request, onSuccess with its value, and onError.
   */
  fun execute(
    scope: CoroutineScope,
    onStart: Function<*>,
    request: Function<*>,
    onSuccess: Function<*>,
    onError: Function<*>,
  ): Job = launchWith(scope, onStart, request, onSuccess, onError) {}

  /** [launchWith], under the name that the rental's payment calls it by. */
  fun execute(
    scope: CoroutineScope,
    onStart: Function<*>,
    request: Function<*>,
    onSuccess: Function<*>,
    onError: Function<*>,
    onComplete: Function0<*>,
  ): Job = launchWith(scope, onStart, request, onSuccess, onError, onComplete)

  /**
   * Runs request between onStart and onComplete and hands its value to onSuccess; a failure is
   * shown on the message bus.
   */
  fun <T> launchRetryIf(
    scope: CoroutineScope,
    onStart: suspend () -> Unit,
    request: suspend () -> T,
    onSuccess: suspend (T) -> Unit,
    onComplete: () -> Unit,
  ): Job = launchRequest(scope, onStart, request, onSuccess, { false }, onComplete)

  /** [launchRetryIf] under the name that the fleet screen uses. */
  fun <T> launchWithDefaults(
    scope: CoroutineScope,
    onStart: suspend () -> Unit,
    request: suspend () -> T,
    onSuccess: suspend (T) -> Unit,
    onComplete: () -> Unit,
  ): Job = launchRetryIf(scope, onStart, request, onSuccess, onComplete)

  /** [launchRetryIf] under the name that the cancel-subscription dialog uses. */
  fun <T> launchPrefetchedAsyncWithOptionalStatus(
    scope: CoroutineScope,
    onStart: suspend () -> Unit,
    request: suspend () -> T,
    onSuccess: suspend (T) -> Unit,
    onComplete: () -> Unit,
  ): Job = launchRetryIf(scope, onStart, request, onSuccess, onComplete)

  /** The steps as the compiled suspend functions they are; see the class comment. */
  fun launchWith(
    scope: CoroutineScope,
    onStart: Function<*>,
    request: Function<*>,
    onSuccess: Function<*>,
    onError: Function<*>,
    onComplete: Function0<*>,
  ): Job {
    val job = scope.launch(block = CollectJob(request, onSuccess, onError, this, onStart, null))
    job.invokeOnCompletion(CompletionAction(1, onComplete))
    return job
  }

  /** Shows a failure that no step handled: the server's message when it sent one. */
  fun showError(error: Throwable) {
    messages.showMessage(MessageCommand(messageOf(error)))
  }

  private fun messageOf(error: Throwable): String {
    val serverMessage = (error as? HttpException)?.let {
      try {
        it.response()?.errorBody()?.string()?.let { body -> moshi.adapter(Map::class.java).fromJson(body)?.get("message") as? String }
      } catch (e: Exception) {
        null
      }
    }
    return serverMessage?.takeIf { it.isNotBlank() } ?: error.message ?: error.javaClass.simpleName
  }

  companion object {

    /**
     * launchRequest for callers that pass every step with a defaults mask: bits 2, 4, 8, 16 and
     * 32 give onStart, the request, onSuccess, onError and onComplete their defaults.
     */
    @JvmStatic
    fun launch(
      runner: MultiTypeHandler,
      scope: CoroutineScope,
      onStart: Function<*>?,
      request: Function<*>?,
      onSuccess: Function<*>?,
      onError: Function<*>?,
      onComplete: Function0<*>?,
      mask: Int,
    ): Job = runner.launchWith(
      scope,
      if (mask and 2 != 0) NoOpStart(1, null) else onStart!!,
      if (mask and 4 != 0) NoOpStart(1, null) else request!!,
      if (mask and 8 != 0) NoOpError(2, null) else onSuccess!!,
      if (mask and 16 != 0) NoOpComplete(2, null) else onError!!,
      if (mask and 32 != 0) NoOpAction(2) else onComplete!!,
    )

    /** [launch] under the name that Java callers use. */
    @JvmStatic
    fun launchWithDefaults(
      runner: MultiTypeHandler,
      scope: CoroutineScope,
      onStart: Function<*>?,
      request: Function<*>?,
      onSuccess: Function<*>?,
      onError: Function<*>?,
      onComplete: Function0<*>?,
      mask: Int,
    ): Job = launch(runner, scope, onStart, request, onSuccess, onError, onComplete, mask)
  }
}
