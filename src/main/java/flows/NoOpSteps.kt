package flows

import coroutines.CoroutineLambda
import kotlin.coroutines.Continuation

/** The start step of a request launched without one: does nothing. */
class NoOpStart(arity: Int, completion: Continuation<*>?) : CoroutineLambda(arity, completion), Function1<Any?, Any?> {

  override fun create(completion: Continuation<*>): Continuation<*> = NoOpStart(arity, completion)

  override fun invoke(p1: Any?): Any? = (create(p1 as Continuation<*>) as NoOpStart).invokeSuspend(Unit)

  override fun invokeSuspend(result: Any?): Any? = Unit
}

/** The success step of a request launched without one: ignores the value. */
class NoOpError(arity: Int, completion: Continuation<*>?) : CoroutineLambda(arity, completion), Function2<Any?, Any?, Any?> {

  override fun create(value: Any?, completion: Continuation<*>): Continuation<*> = NoOpError(arity, completion)

  override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1, p2 as Continuation<*>) as NoOpError).invokeSuspend(Unit)

  override fun invokeSuspend(result: Any?): Any? = Unit
}

/** The error step of a request launched without one: leaves the failure unhandled (false). */
class NoOpComplete(arity: Int, completion: Continuation<*>?) : CoroutineLambda(arity, completion), Function2<Any?, Any?, Any?> {

  override fun create(value: Any?, completion: Continuation<*>): Continuation<*> = NoOpComplete(arity, completion)

  override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1, p2 as Continuation<*>) as NoOpComplete).invokeSuspend(Unit)

  override fun invokeSuspend(result: Any?): Any? = false
}
