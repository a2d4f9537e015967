/*
 * Handles a Boolean navigation result by dispatching a navigation command for the report route,
 * then returns TRUE. The received value is only cast and checked. It never changes which command
 * is sent.
 */
package app.dravetor;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.compose.bridge.ChannelFactory;
import app.navigation2.NavRouteCommand;
import app.navigation2.Navigator;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ResetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReportDraveTorViewModel viewModel;

    public ResetCoroutine(ReportDraveTorViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ResetCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuationArg) {
        // A non-Boolean value fails the cast with ClassCastException, and null fails at
        // booleanValue with NullPointerException.
        Boolean flag = (Boolean) value;
        flag.booleanValue();
        ((ResetCoroutine) create(flag, (Continuation) continuationArg)).invokeSuspend(Unit.INSTANCE);
        // Returned no matter what invokeSuspend produced.
        return Boolean.TRUE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ChannelFactory.throwIfClosed(result);
        Navigator navigation = this.viewModel.navigation;
        navigation.dispatchCommand(new NavRouteCommand("reportDraveTorRoute/{argumentPlaceholder}", true, null, false, 12));
        return Boolean.TRUE;
    }
}
