/*
 * Suspend block that BelmeTraViewModel wraps around its settings flow through CollectFlow. Each
 * run starts a coroutine and returns Unit at once, without waiting for it. invoke first clones the
 * block through create, which keeps only the view model and drops the collector argument, then
 * runs invokeSuspend on the copy. invokeSuspend launches BelmeTraLaunchCoroutine in a scope
 * obtained from this block's own context, so the launch does not hold up the block.
 */
package app.belmetra;

import app.compose.bridge.ChannelFactory;

import concurrent.CoroutineLauncher;

import flow.FlowCollector2;

import functions.SuspendFunction2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BelmeTraInitCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final BelmeTraViewModel $tmp0;

    public BelmeTraInitCoroutine(BelmeTraViewModel belmeTraViewModel, Continuation continuation) {
        super(2, continuation);
        this.$tmp0 = belmeTraViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new BelmeTraInitCoroutine(this.$tmp0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BelmeTraInitCoroutine) create((FlowCollector2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        ChannelFactory.throwIfClosed(obj);
        CoroutineLauncher.launch(CoroutineLauncher.scopeOf(this.getContext()), null, 0, new BelmeTraLaunchCoroutine(this.$tmp0, null), 3);
        return Unit.INSTANCE;
    }
}
