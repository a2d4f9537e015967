/*
 * Second link of the launch chain started by BelmeTraInitCoroutine. It receives a CoroutineScope,
 * keeps it in L$0 through create, and launches BelmeTraNavigator with the same view model inside
 * that scope. invoke always clones through create before running invokeSuspend, so each call works
 * on its own copy with its own stored scope.
 */
package app.belmetra;

import app.compose.bridge.ChannelFactory;

import concurrent.CoroutineLauncher;

import functions.SuspendFunction2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

public final class BelmeTraLaunchCoroutine extends SuspendLambda implements SuspendFunction2 {
    public Object L$0;
    public final BelmeTraViewModel viewModel;

    public BelmeTraLaunchCoroutine(BelmeTraViewModel belmeTraViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = belmeTraViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        BelmeTraLaunchCoroutine belmeTraLaunchCoroutine = new BelmeTraLaunchCoroutine(this.viewModel, continuation);
        // invokeSuspend later casts L$0 back to a CoroutineScope, so the object stored here must
        // be one; the cast in invoke ensures that.
        belmeTraLaunchCoroutine.L$0 = obj;
        return belmeTraLaunchCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BelmeTraLaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        ChannelFactory.throwIfClosed(obj);
        CoroutineLauncher.launch((CoroutineScope) this.L$0, null, 0, new BelmeTraNavigator(this.viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
