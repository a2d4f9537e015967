/*
 * A two-argument suspend lambda that releases the StateStore and then disposes the optional
 * DisposableSource. invoke builds a fresh copy through create and runs that copy's body once.
 * invokeSuspend first passes the resume value to ChannelFactory.throwIfClosed, then releases the
 * store and disposes the source, in that order.
 */
package codeinput;

import app.compose.bridge.ChannelFactory;

import state.StateStore;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import lambdas.SuspendFunction2;

import kotlinx.coroutines.CoroutineScope;

import disposal.Disposable;
import disposal.DisposableSource;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class DisposeSuspendAction extends SuspendLambda implements SuspendFunction2 {

    public final StateStore store;
    public final DisposableSource onDispose;

    public DisposeSuspendAction(StateStore store, DisposableSource disposable, Continuation continuation) {
        super(2, continuation);
        this.store = store;
        this.onDispose = disposable;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DisposeSuspendAction(this.store, this.onDispose, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs a new instance rather than this one, with the same captured store and disposable;
        // the scope argument is cast but create does not read it.
        DisposeSuspendAction action = (DisposeSuspendAction) this.create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body's result is discarded, and invoke returns Unit regardless.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ChannelFactory.throwIfClosed(obj);
        this.store.release();
        DisposableSource d = this.onDispose;
        // When the source is null, only the store is released.
        if (d != null) {
            ((Disposable) d).dispose();
        }
        return Unit.INSTANCE;
    }
}
