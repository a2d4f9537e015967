/*
 * Handles a Throwable as a suspend block, ignoring the error's details and pushing one state
 * change, RouteMatcherLambda(11), through the view model's runAction. Each invoke builds a fresh
 * instance through create, which drops the Throwable.
 */
package app.profile;

import app.compose.bridge.ChannelFactory;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import ui.RouteMatcherLambda;

public final class ErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProfileViewModel viewModel;

    public ErrorHandler(ProfileViewModel profileViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = profileViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorHandler(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorHandler) create((Throwable) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ChannelFactory.throwIfClosed(obj);
        this.viewModel.runAction(null, new RouteMatcherLambda(11));
        // Returns a boxed false, the same result ActionWithCompletion gives, not Unit.
        return Boolean.FALSE;
    }
}
