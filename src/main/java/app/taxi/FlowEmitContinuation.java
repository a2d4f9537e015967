/*
 * Continuation object for a suspending emit call. When resumed, it stores the result, sets the
 * high bit of label and calls collector.emit again, passing null and itself as the continuation.
 */
package app.taxi;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import coroutines.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector collector;

    public FlowEmitContinuation(FlowCollector emitCollector, Continuation continuation) {
        super(continuation);
        this.collector = emitCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
