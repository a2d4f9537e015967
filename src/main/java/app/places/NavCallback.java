package app.places;

import core.Unit;

import kotlin.jvm.functions.Function1;

import triggers.Trigger;

public final class NavCallback implements Function1 {
  public final Trigger callback;
  public final int kind;

  public NavCallback(Trigger callback, int kind) {
    this.kind = kind;
    this.callback = callback;
  }

  @Override
  public final Object invoke(Object navEntry) {
    switch (this.kind) {
      case 0:
        Trigger trigger = this.callback;
        if (trigger != null) {
          trigger.fire();
        }
        return Unit.INSTANCE;
      case 1:
        this.callback.fire();
        return Unit.INSTANCE;
      default:
        this.callback.fire();
        return Unit.INSTANCE;
    }
  }
}
