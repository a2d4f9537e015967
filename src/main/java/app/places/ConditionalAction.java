/*
 * A two-argument suspend lambda that fires its onEqual trigger on each run in which the two
 * integers captured at construction are equal. invoke builds a fresh copy through create and runs
 * invokeSuspend on it straight away.
 */
package app.places;

import app.compose.bridge.ChannelFactory;

import coroutines.SuspendLambda;

import functions.SuspendFunction2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import triggers.Trigger;

public final class ConditionalAction extends SuspendLambda implements SuspendFunction2 {
  public final int from;
  public final int to;
  public final Trigger onEqual;

  public ConditionalAction(int from, int to, Trigger callback, Continuation continuation) {
    super(2, continuation);
    this.from = from;
    this.to = to;
    this.onEqual = callback;
  }

  @Override // coroutines.SuspendLambda
  public final Continuation create(Object obj, Continuation continuation) {
    // Ignores obj and copies from, to and onEqual into the new instance, so each run starts from
    // the same captured values.
    int limit = this.to;
    Trigger callback = this.onEqual;
    return new ConditionalAction(this.from, limit, callback, continuation);
  }

  @Override // functions.SuspendFunction2
  public final Object invoke(Object obj, Object obj2) {
    ConditionalAction action = (ConditionalAction) create((CoroutineScope) obj,
        (Continuation) obj2);
    Unit unit = Unit.INSTANCE;
    action.invokeSuspend(unit);
    return unit;
  }

  @Override // coroutines.SuspendLambda
  public final Object invokeSuspend(Object obj) {
    ChannelFactory.throwIfClosed(obj);
    int from = this.from;
    // Example: from 3 and to 3 fires the trigger; 3 and 4 returns Unit without firing.
    if (from == this.to) {
      this.onEqual.fire();
    }
    return Unit.INSTANCE;
  }
}
