/*
 * One-argument suspend block that switches the owning report-damage view model's updateEnabled
 * state to true. invoke treats its argument as the continuation, makes a fresh copy through
 * create, runs that copy's body at once and returns Unit.
 */
package app.issues;

import kotlin.Unit;

import app.compose.bridge.ChannelFactory;

import coroutines.SuspendLambda;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;

public final class EnableUpdatesLambda extends SuspendLambda implements Function1<Object, Object> {
    public final ReportDamageViewModel owner;

    public EnableUpdatesLambda(ReportDamageViewModel reportDamageViewModel, Continuation continuation) {
        super(1, continuation);
        this.owner = reportDamageViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new EnableUpdatesLambda(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((EnableUpdatesLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Passes the resumed result through ChannelFactory.throwIfClosed before touching the
        // state.
        ChannelFactory.throwIfClosed(obj);
        this.owner.updateEnabled.updateState(null, Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
