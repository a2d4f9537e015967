package app.places;

import app.compose.bridge.ChannelFactory;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

public final class ConditionalAction extends SuspendLambda implements Function2 {
  public final int from;
  public final int to;
  public final Function0 onEqual;

  public ConditionalAction(int from, int to, Function0 callback, Continuation continuation) {
    super(2, continuation);
    this.from = from;
    this.to = to;
    this.onEqual = callback;
  }

  @Override // kotlin.coroutines.jvm.internal.SuspendLambda
  public final Continuation create(Object obj, Continuation continuation) {
    int limit = this.to;
    Function0 callback = this.onEqual;
    return new ConditionalAction(this.from, limit, callback, continuation);
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    ConditionalAction action = (ConditionalAction) create((CoroutineScope) obj,
        (Continuation) obj2);
    Unit unit = Unit.INSTANCE;
    action.invokeSuspend(unit);
    return unit;
  }

  @Override // kotlin.coroutines.jvm.internal.SuspendLambda
  public final Object invokeSuspend(Object obj) {
    ChannelFactory.throwIfClosed(obj);
    int from = this.from;
    if (from == this.to) {
      this.onEqual.invoke();
    }
    return Unit.INSTANCE;
  }
}
