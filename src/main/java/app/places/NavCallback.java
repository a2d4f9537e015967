/*
 * A one-argument function that ignores its argument, runs a stored parameterless callback and
 * answers Unit.
 */
package app.places;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

public final class NavCallback implements Function1 {
  public final Function0 callback;
  public final int kind;

  public NavCallback(Function0 callback, int kind) {
    this.kind = kind;
    this.callback = callback;
  }

  @Override
  public final Object invoke(Object navEntry) {
    switch (this.kind) {
      case 0:
        // Kind 0 tolerates a null callback and then does nothing; kind 1 and every other kind call
        // it unconditionally.
        Function0 trigger = this.callback;
        if (trigger != null) {
          trigger.invoke();
        }
        return Unit.INSTANCE;
      case 1:
        this.callback.invoke();
        return Unit.INSTANCE;
      default:
        this.callback.invoke();
        return Unit.INSTANCE;
    }
  }
}
