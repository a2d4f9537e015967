/*
 * Turns a parameterless action into a call of a one-argument callback, with the event picked by
 * the kind fixed at construction. Each branch passes one event object to callback, discards what
 * callback returns and answers Unit.
 */
package app.places;

import kotlin.jvm.functions.Function1;

import functions.ActionCallback;

import refresh.RefreshEvent;

import app.vehicle.actions.PrimaryAction;
import app.vehicle.actions.SecondaryAction;
import app.vehicle.actions.ConfirmAction;
import app.vehicle.actions.CancelAction;
import app.vehicle.actions.RetryAction;
import app.vehicle.actions.CloseAction;

import dialog.DismissEvent;
import dialog.ConfirmEvent;

import ui.delay.DelayEvent;

import textinput.TextValue;

import core.Unit;

public final class EventEmitter implements ActionCallback {
  /**
   * Selects the event: 0 a new TextValue, 1 and 2 RefreshEvent, 3 to 8 PrimaryAction,
   * SecondaryAction, ConfirmAction, CancelAction, RetryAction and CloseAction in turn, 9
   * DismissEvent, 10 ConfirmEvent, and 11 or any other value DelayEvent.
   */
  public final int kind;
  public final Function1 callback;

  public EventEmitter(Function1 callback, int kind) {
    this.kind = kind;
    this.callback = callback;
  }

  @Override // functions.ActionCallback
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        // The only branch that allocates: it builds a new TextValue on every call, while the other
        // branches reuse shared INSTANCE objects.
        TextValue event = new TextValue(7, 0L, null);

        this.callback.invoke(event);
        return Unit.INSTANCE;
      case 1:
        RefreshEvent event1 = RefreshEvent.INSTANCE;

        this.callback.invoke(event1);
        return Unit.INSTANCE;
      case 2:
        RefreshEvent event2 = RefreshEvent.INSTANCE;

        this.callback.invoke(event2);
        return Unit.INSTANCE;
      case 3:
        PrimaryAction event3 = PrimaryAction.INSTANCE;

        this.callback.invoke(event3);
        return Unit.INSTANCE;
      case 4:
        SecondaryAction event4 = SecondaryAction.INSTANCE;

        this.callback.invoke(event4);
        return Unit.INSTANCE;
      case 5:
        ConfirmAction event5 = ConfirmAction.INSTANCE;

        this.callback.invoke(event5);
        return Unit.INSTANCE;
      case 6:
        CancelAction event6 = CancelAction.INSTANCE;

        this.callback.invoke(event6);
        return Unit.INSTANCE;
      case 7:
        RetryAction event7 = RetryAction.INSTANCE;

        this.callback.invoke(event7);
        return Unit.INSTANCE;
      case 8:
        CloseAction event8 = CloseAction.INSTANCE;
        this.callback.invoke(event8);
        return Unit.INSTANCE;
      case 9:
        DismissEvent event9 = DismissEvent.INSTANCE;
        this.callback.invoke(event9);
        return Unit.INSTANCE;
      case 10:
        ConfirmEvent event10 = ConfirmEvent.INSTANCE;
        this.callback.invoke(event10);
        return Unit.INSTANCE;
      case 11:
        DelayEvent event11 = DelayEvent.INSTANCE;
        this.callback.invoke(event11);
        return Unit.INSTANCE;
      // Any kind outside 0 to 11, including negative values, lands here and behaves exactly like
      // kind 11.
      default:
        DelayEvent event12 = DelayEvent.INSTANCE;
        this.callback.invoke(event12);
        return Unit.INSTANCE;
    }
  }
}
