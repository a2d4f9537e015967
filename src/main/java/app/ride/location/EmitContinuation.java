/*
 * Continuation frame for a suspending FlowEmitter.emit. On resumption it keeps the resumed value
 * in result, sets the sign bit of label, and re-enters emitter.emit with a null value and itself
 * as the continuation.
 */
package app.ride.location;

import app.flow.FlowEmitter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {

    public final FlowEmitter emitter;
    public Object result;
    public int label;

    public EmitContinuation(FlowEmitter emitter, Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        this.result = p1;
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
