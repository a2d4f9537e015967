/*
 * Two-argument suspend handler that receives a Throwable, ignores it, and switches the owning view
 * model's updateEnabled state back to false. invoke and the body both return Boolean.FALSE, and
 * invoke drops the body's result.
 */
package app.issues;

import kotlin.Unit;

import app.compose.bridge.ChannelFactory;

import coroutines.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

public final class ErrorHandlerLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReportDamageViewModel owner;

    public ErrorHandlerLambda(ReportDamageViewModel reportDamageViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = reportDamageViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorHandlerLambda(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((ErrorHandlerLambda) create((Throwable) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Boolean.FALSE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ChannelFactory.throwIfClosed(obj);
        this.owner.updateEnabled.updateState(null, Boolean.FALSE);
        return Boolean.FALSE;
    }
}
