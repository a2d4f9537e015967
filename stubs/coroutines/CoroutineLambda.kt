// Keeps the name that the app's Kotlin code extends for kotlin.coroutines.jvm.internal.SuspendLambda, which Kotlin can't extend (it is internal): the same resume loop.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class CoroutineLambda(val arity: Int, private val completion: Continuation<*>?) : Continuation<Any?> {

  override val context: CoroutineContext get() = completion!!.context

  /** One step of the state machine; result is the value or failure it resumes with. */
  abstract fun invokeSuspend(result: Any?): Any?

  open fun create(completion: Continuation<*>): Continuation<*> =
    throw UnsupportedOperationException("create(Continuation) has not been overridden")

  open fun create(value: Any?, completion: Continuation<*>): Continuation<*> =
    throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

  /** Runs the next step; when the machine finishes, its value or failure goes on to completion. */
  override fun resumeWith(result: Result<Any?>) {
    val outcome = try {
      val value = invokeSuspend(result.exceptionOrNull()?.let { Result.Failure(it) } ?: result.getOrNull())
      if (value === COROUTINE_SUSPENDED) return
      Result.success(value)
    } catch (e: Throwable) {
      Result.failure(e)
    }
    @Suppress("UNCHECKED_CAST")
    (completion as Continuation<Any?>).resumeWith(outcome)
  }
}
