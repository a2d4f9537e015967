package app.nav;

import flow.Collector;

import coroutines.ContinuationBase;

import continuations.Continuation;

/**
 * Suspension state for a collector emit. On resumption it stores the result and calls emit again
 * with null and itself, so emit continues from label.
 */
public final class EmitCollectorStateAlt extends ContinuationBase {
    public final Collector $emitted;
    public Object result;
    public int label;

    public EmitCollectorStateAlt(Collector collector, Continuation continuation) {
        super(continuation);
        this.$emitted = collector;
    }

    @Override // coroutines.ContinuationBase
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.$emitted.emit(null, this);
    }
}
