/*
 * A two-argument suspend lambda that accepts a Throwable and answers Boolean.TRUE without looking
 * at it; invoke makes a fresh instance through create and runs it.
 */
package app.places;

import app.compose.bridge.ChannelFactory;

import coroutines.SuspendLambda;

import functions.SuspendFunction2;

import kotlin.coroutines.Continuation;

import core.Unit;

public final class ErrorCollector extends SuspendLambda implements SuspendFunction2 {
  @Override // coroutines.SuspendLambda
  public final Continuation create(Object throwable, Continuation completion) {
    return
        new ErrorCollector(2, completion);
  }

  @Override // functions.SuspendFunction2
  public final Object invoke(Object throwable, Object completion) {
    ((ErrorCollector) create((Throwable) throwable, (Continuation) completion))
        .invokeSuspend(Unit.INSTANCE);

    // The cast to Throwable is the only use of the first argument; the result of invokeSuspend is
    // dropped and TRUE is returned directly.
    return Boolean.TRUE;
  }

  @Override // coroutines.SuspendLambda
  public final Object invokeSuspend(Object result) {
    ChannelFactory.throwIfClosed(result);
    // Do nothing here
    return Boolean.TRUE;
  }

  public ErrorCollector(int arity, Continuation continuation) {
    super(arity, continuation);
  }
}
