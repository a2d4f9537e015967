package listener;

import kotlin.Unit;

import kotlinx.coroutines.CompletableDeferred;

/**
 * Routes both callbacks to one sink, a CompletableDeferred that the first call completes.
 */
public final class ValueForwarder implements callbacks.ErrorCallback, callbacks.DoneCallback {
    public final CompletableDeferred delegate;

    public ValueForwarder(CompletableDeferred delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onError(int input) {
        // The error code completes the sink as a boxed Integer, while onDone completes it with
        // Unit.
        Integer boxed = input;
        ((CompletableDeferred) this.delegate).complete(boxed);
    }

    @Override
    public void onDone() {
        ((CompletableDeferred) this.delegate).complete(Unit.INSTANCE);
    }
}
