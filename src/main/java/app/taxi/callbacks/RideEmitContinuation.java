/*
 * Resumption frame for RideEmitter.emit. It holds the emitter, a label and the last result. When
 * resumed, it stores the result and calls emit again with a null value and itself, so emit can
 * continue from the stored state.
 */
package app.taxi.callbacks;

import app.collectors.RideEmitter;

import coroutine.ContinuationFrame;

import app.continuation.Continuation;

public final class RideEmitContinuation extends ContinuationFrame {
    public int label;
    public Object result;
    public final RideEmitter emitter;

    public RideEmitContinuation(RideEmitter emitter, Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override // coroutine.ContinuationFrame
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the frame as resumed before re-entering emit.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
