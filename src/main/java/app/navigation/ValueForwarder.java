/*
 * Zero-argument callback that passes the value in a CalendarDay holder to a one-argument callback
 * and returns Unit. Kind 1 unwraps a LabeledValue and forwards its value string, and kind 0 and
 * any other kind forward the holder's value as it is.
 */
package app.navigation;

import core.CalendarDay;
import core.UnitResult;

import functions.ActionCallback;

import kotlin.jvm.functions.Function1;

import model.LabeledValue;

public final class ValueForwarder implements ActionCallback {
    public final int kind;
    public final Function1 callback;
    public final CalendarDay holder;

    public ValueForwarder(final Function1 callback, final CalendarDay holder, final int kind) {
        this.kind = kind;
        this.callback = callback;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                // The holder's field is read at call time, not at construction.
                final Object value = this.holder.value;
                this.callback.invoke(value);
                return UnitResult.INSTANCE;
            }
            case 1: {
                final String value = ((LabeledValue) this.holder.value).value;
                this.callback.invoke(value);
                return UnitResult.INSTANCE;
            }
            case 0: {
                final Object value = this.holder.value;
                this.callback.invoke(value);
                return UnitResult.INSTANCE;
            }
        }
    }
}
