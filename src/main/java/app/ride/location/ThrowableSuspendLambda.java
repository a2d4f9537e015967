package app.ride.location;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * p1 must be a Throwable. invoke always answers TRUE, whatever invokeSuspend returns.
 */
public final class ThrowableSuspendLambda extends SuspendLambda
        implements Function2 {

    public ThrowableSuspendLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object p1, Continuation completion) {
        return new ThrowableSuspendLambda(2, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((ThrowableSuspendLambda) create((Throwable) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        return Boolean.TRUE;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        ResultKt.throwOnFailure(p1);
        return Boolean.TRUE;
    }
}
