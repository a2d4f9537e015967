/*
 * Forwards values from a flow to a single callback, with the integer i choosing the filter or
 * conversion. Cases 0 and 2 pass through only RentEvent or AlertEvent values. Cases 1 and 3
 * replace a matching event with a fixed singleton action, case 4 turns a Number into an Integer,
 * and the default case casts every value to kd.a_2. Values that do not match are dropped silently,
 * and emit returns without suspending.
 */
package app.rent;

import app.alerts.AlertEvent;
import app.flow.FlowDoneAction;
import app.flow.FlowDoneEvent;
import app.status.StatusAction;
import app.status.StatusChangedEvent;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowCollector;

public final class TypedEventCollector implements FlowCollector {
    public final int i;
    public final Function1 callback;

    public TypedEventCollector(Function1 function1, int i) {
        this.i = i;
        this.callback = function1;
    }

    @Override  // FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        switch(this.i) {
            case 0: {
                if(value instanceof RentEvent) {
                    this.callback.invoke(value);
                }

                return Tf.y_2.a;
            }
            case 1: {
                if(value instanceof FlowDoneEvent) {
                    FlowDoneAction action = FlowDoneAction.INSTANCE;
                    this.callback.invoke(action);
                }

                return Tf.y_2.a;
            }
            case 2: {
                if(value instanceof AlertEvent) {
                    this.callback.invoke(value);
                }

                return Tf.y_2.a;
            }
            case 3: {
                if(value instanceof StatusChangedEvent) {
                    StatusAction event = StatusAction.INSTANCE;
                    this.callback.invoke(event);
                }

                return Tf.y_2.a;
            }
            case 4: {
                // intValue truncates, so 3.7 becomes 3, and a Long beyond the int range wraps
                // around. A value that is not a Number throws ClassCastException.
                Integer number = ((Number)value).intValue();
                this.callback.invoke(number);
                return Tf.y_2.a;
            }
            default: {
                // There is no type check here, so any value that is not a kd.a_2 throws
                // ClassCastException.
                this.callback.invoke(((kd.a_2)value));
                return Tf.y_2.a;
            }
        }
    }
}
