/*
 * Bridges error and done callbacks onto a value sink, which must be a ValueFactory: an error
 * completes it with the boxed integer code, and done completes it with the unit instance.
 */
package listener;

import core.Unit;

import coroutines.ValueFactory;
import coroutines.ValueSink;

public final class ValueForwarder implements callbacks.ErrorCallback, callbacks.DoneCallback {
    public final ValueSink delegate;

    public ValueForwarder(ValueSink delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onError(int input) {
        Integer boxed = input;
        ((ValueFactory) this.delegate).complete(boxed);
    }

    @Override
    public void onDone() {
        ((ValueFactory) this.delegate).complete(Unit.INSTANCE);
    }
}
