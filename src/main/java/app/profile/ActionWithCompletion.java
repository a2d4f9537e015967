/*
 * Wraps two no-argument callbacks as a suspend block keyed on a Throwable. Each invoke makes a
 * fresh instance through create and ignores the Throwable itself. It then runs action followed by
 * onComplete and yields Boolean.FALSE. ProfileScreenLoader supplies a ProfileAction as action and
 * an ItemCountProvider as onComplete.
 */
package app.profile;

import app.support.ui.ItemCountProvider;

import app.compose.bridge.ChannelFactory;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionWithCompletion extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 action;
    public final Function0 onComplete;

    public ActionWithCompletion(ProfileAction profileAction, ItemCountProvider itemCountProvider, Continuation continuation) {
        super(2, continuation);
        this.action = profileAction;
        this.onComplete = itemCountProvider;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ActionWithCompletion((ProfileAction) this.action, (ItemCountProvider) this.onComplete, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ActionWithCompletion) create((Throwable) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ChannelFactory.throwIfClosed(obj);
        // The order is fixed: action runs first, so if it throws, onComplete never runs.
        this.action.invoke();
        this.onComplete.invoke();
        // The result is a boxed false rather than the Unit that ActionInvoker returns.
        return Boolean.FALSE;
    }
}
