/*
 * Moves focus to one field in a list when an IndexHolder event arrives. create stores the event on
 * a fresh instance, invoke builds that instance and runs it at once, and invokeSuspend looks up
 * the FocusRequester at the event's index.
 */
package ui;

import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterCalls;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.compose.bridge.q4;

import java.util.List;

public final class ErrorFocusContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object event;
    public final List focusRequesters;

    public ErrorFocusContinuation(List focusRequesters, Continuation completion) {
        super(2, completion);
        this.focusRequesters = focusRequesters;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ErrorFocusContinuation errorFocusContinuation = new ErrorFocusContinuation(focusRequesters, completion);
        // The event must be stored here because invokeSuspend reads it from this field, not from
        // its parameter.
        errorFocusContinuation.event = value;
        return errorFocusContinuation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ErrorFocusContinuation continuation = (ErrorFocusContinuation) create((IndexHolder) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        q4.c(result);
        IndexHolder it = (IndexHolder) this.event;
        // A null event fails this check and nothing is focused. An index outside focusRequesters
        // makes List.get throw IndexOutOfBoundsException.
        if (it instanceof IndexHolder) {
            int index = it.index;
            FocusRequesterCalls.requestFocus((FocusRequester) focusRequesters.get(index));
        }
        return Tf.y_2.a;
    }
}
