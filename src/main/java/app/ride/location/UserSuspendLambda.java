/*
 * A two-argument suspend lambda over a User that yields Tf.y_2.a. create ignores the user and
 * binds a new arity-2 instance to the completion, and invokeSuspend only calls q4.c on its input.
 */
package app.ride.location;

import app.compose.bridge.q4;

import tormevan.rider.data.user.User;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class UserSuspendLambda extends SuspendLambda
        implements Function2<Object, Object, Object> {

    public UserSuspendLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new UserSuspendLambda(2, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be a User or null, or the cast throws ClassCastException.
        return ((UserSuspendLambda) create((User) p1, (Continuation) p2))
                .invokeSuspend(Tf.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        q4.c(p1);
        return Tf.y_2.a;
    }
}
