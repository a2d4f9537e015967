/*
 * A two-argument suspend lambda over a Throwable that yields Boolean.TRUE. create ignores the
 * throwable and binds a new arity-2 instance to the completion.
 */
package app.ride.location;

import app.compose.bridge.q4;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ThrowableSuspendLambda extends SuspendLambda
        implements Function2<Object, Object, Object> {

    public ThrowableSuspendLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object p1, Continuation completion) {
        return new ThrowableSuspendLambda(2, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((ThrowableSuspendLambda) create((Throwable) p1, (Continuation) p2)).invokeSuspend(Tf.y_2.a);
        // The first argument is cast to Throwable first, so any other type fails with
        // ClassCastException; otherwise TRUE is returned whatever invokeSuspend gave.
        return Boolean.TRUE;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        q4.c(p1);
        return Boolean.TRUE;
    }
}
