/*
 * Continuation object for a suspended FlowCollector.emit: on resume it keeps the delivered result
 * in result, sets the high bit of label and re-enters emit on the stored collector with null and
 * itself.
 */
package app.nav;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class EmitCollectorStateAlt extends ContinuationImpl {
    public final FlowCollector $emitted;
    public Object result;
    public int label;

    public EmitCollectorStateAlt(FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.$emitted = collector;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.$emitted.emit(null, this);
    }
}
