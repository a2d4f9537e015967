package app.support.ui;

import continuations.Continuation;
import coroutines.ContinuationImpl;
import material.ValueCollector;

public final class FlowCollectContinuation extends ContinuationImpl {
    public FlowCollectContinuation(ValueCollector flowCollector, Continuation completion) {
        super(completion);
        // The collector is fixed at construction and is the one resumed below.
        this.collector = flowCollector;
    }

    public final ValueCollector collector;

    public ValueCollector previousCollector;
    public Object currentValue;

    public Object result;
    public int next;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resumption, so emit continues from its saved state instead
        // of starting anew.
        this.next = this.next | Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
