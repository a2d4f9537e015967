package app.ride.location;

import app.compose.bridge.q4;

/**
 * p1 must be a Throwable. invoke always answers TRUE, whatever invokeSuspend returns.
 */
public final class ThrowableSuspendLambda extends ag.i_2
        implements hg.d_2 {

    public ThrowableSuspendLambda(int arity, Yf.f_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final Yf.f_2 create(Object p1, Yf.f_2 completion) {
        return new ThrowableSuspendLambda(2, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((ThrowableSuspendLambda) create((Throwable) p1, (Yf.f_2) p2)).invokeSuspend(Tf.y_2.a);
        return Boolean.TRUE;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        q4.c(p1);
        return Boolean.TRUE;
    }
}
