/*
 * Suspend predicate that returns true when a TimestampValue's value string has at least one
 * character.
 */
package app.navigation2;

import app.compose.bridge.ChannelFactory;

import kotlin.coroutines.Continuation;

import core.Unit;

import coroutines.SuspendLambda;

import functions.SuspendFunction2;

import settings.TimestampValue;

public final class NonBlankFilter extends SuspendLambda implements SuspendFunction2 {
    /**
     * The value given to create and read by invokeSuspend; it must be a TimestampValue.
     */
    public Object input;

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each call gets a fresh copy holding its own input, so one instance can test many values.
        NonBlankFilter copy = new NonBlankFilter(2, continuation);
        copy.input = value;
        return copy;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        return ((NonBlankFilter) create((TimestampValue) param1, (Continuation) param2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ChannelFactory.throwIfClosed(result);
        TimestampValue msg = (TimestampValue) input;
        String text = msg.value;
        // Only length is checked, so "" gives false while " " gives true.
        return text.length() > 0;
    }

    public NonBlankFilter(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
