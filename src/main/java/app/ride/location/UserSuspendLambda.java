package app.ride.location;

import app.compose.bridge.q4;

import tormevan.rider.data.user.User;

/**
 * create ignores value and always builds an arity-2 instance. invoke casts p1 to User, so any
 * other type throws ClassCastException.
 */
public final class UserSuspendLambda extends ag.i_2
        implements hg.d_2 {

    public UserSuspendLambda(int arity, Yf.f_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final Yf.f_2 create(Object value, Yf.f_2 completion) {
        return new UserSuspendLambda(2, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((UserSuspendLambda) create((User) p1, (Yf.f_2) p2))
                .invokeSuspend(Tf.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        q4.c(p1);
        return Tf.y_2.a;
    }
}
