package app.ride.location;

import kotlin.ResultKt;

import tormevan.rider.data.user.User;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * create ignores value and always builds an arity-2 instance. invoke casts p1 to User, so any
 * other type throws ClassCastException.
 */
public final class UserSuspendLambda extends SuspendLambda
        implements Function2 {

    public UserSuspendLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new UserSuspendLambda(2, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((UserSuspendLambda) create((User) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        ResultKt.throwOnFailure(p1);
        return Unit.INSTANCE;
    }
}
