/*
 * Suspend lambda that clears a loading flag. When run, it checks the resumed result and calls
 * setLoading(false) on the LoadingState given at construction. create ignores its first argument
 * and returns a fresh instance that shares the same LoadingState. invoke runs that instance at
 * once, so each call clears the flag once and returns Unit.
 */
package tormevan.taxi.flows;

import app.common.Unit;

import app.loading.LoadingState;

import app.compose.bridge.ChannelFactory;

import coroutines.SuspendLambda;

import app.functions.SuspendFunction2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

public final class LoadingResetLambda extends SuspendLambda implements SuspendFunction2 {
    public final LoadingState loadingState;

    public LoadingResetLambda(LoadingState loadingState, Continuation continuation) {
        super(2, continuation);
        this.loadingState = loadingState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ChannelFactory.checkResult(obj);
        this.loadingState.setLoading(false);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadingResetLambda(this.loadingState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadingResetLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
