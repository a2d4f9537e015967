/*
 * Wraps a no-argument action as a two-argument suspend block. Each invoke builds a fresh instance
 * through create, discards the UpdateUserResponse it receives, and runs the action once when
 * resumed. ProfileScreenLoader pairs it with the ProfileAction it gets as onSuccess.
 */
package app.profile;

import app.compose.bridge.ChannelFactory;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import tormevan.rider.data.user.UpdateUserResponse;

public final class ActionInvoker extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Typed as Function0, but the constructor takes a ProfileAction and create casts it back to
     * one.
     */
    public final Function0 action;

    public ActionInvoker(ProfileAction profileAction, Continuation continuation) {
        super(2, continuation);
        this.action = profileAction;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ActionInvoker((ProfileAction) this.action, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast on the first argument rejects any other type with ClassCastException; create
        // then drops the value, so nothing in the response reaches the action.
        return ((ActionInvoker) create((UpdateUserResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ChannelFactory.throwIfClosed(obj);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
