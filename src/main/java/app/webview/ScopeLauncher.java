package app.webview;

import base.Unit;

import app.compose.bridge.ChannelFactory;

import coroutines.SuspendLambda;

import jobs.CoroutineScope;

/**
 * A suspend lambda whose body only rethrows a failed resume value.
 */
public final class ScopeLauncher extends SuspendLambda implements functions.SuspendFunction2 {
    @Override
    public final continuations.Continuation create(Object obj, continuations.Continuation continuation) {
        return new ScopeLauncher(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScopeLauncher scopeLauncher = (ScopeLauncher) create((CoroutineScope) obj, (continuations.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs the body once, synchronously, and returns Unit whatever invokeSuspend returns.
        scopeLauncher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Throws if resumed with a failure; otherwise completes with Unit.
        ChannelFactory.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    public ScopeLauncher(int i, continuations.Continuation continuation) {
        super(i, continuation);
    }
}
