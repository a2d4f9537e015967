package app.ride.location;

import app.flow.FlowEmitter;

public final class EmitContinuation extends ag.c_2 {

    public final FlowEmitter emitter;
    public Object result;
    public int label;

    public EmitContinuation(FlowEmitter emitter, Yf.f_2 continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        this.result = p1;
        // Only the sign bit of label is set. The lower 31 bits are kept before re-entering emit
        // with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
