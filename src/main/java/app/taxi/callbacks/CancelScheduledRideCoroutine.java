/*
 * Coroutine body that subscribes to cancel-scheduled-ride results sent to the scheduled rides
 * route and hands each one to a ScheduledRidesRemoveCoroutine for this view model. create builds a
 * fresh instance and stores the scope it is given in response. invoke pairs create with
 * invokeSuspend, so each start uses its own instance and returns Unit.
 */
package app.taxi.callbacks;

import app.common.Unit;

import app.compose.bridge.ChannelFactory;

import app.navigation.routes.NavigationResultKey;

import app.ui.NavigationResults;

import coroutines.SuspendLambda;

import app.functions.SuspendFunction2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

public final class CancelScheduledRideCoroutine extends SuspendLambda implements SuspendFunction2 {
    public Object response;
    public final TaxiScheduledRidesViewModel viewModel;

    public CancelScheduledRideCoroutine(TaxiScheduledRidesViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CancelScheduledRideCoroutine cancelScheduledRideCoroutine = new CancelScheduledRideCoroutine(this.viewModel, continuation);
        cancelScheduledRideCoroutine.response = obj;
        return cancelScheduledRideCoroutine;
    }

    @Override // app.functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        return ((CancelScheduledRideCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ChannelFactory.checkResult(obj);
        // The scope passed to invoke is the one handed to observe. This body does not wait for
        // results itself; it returns Unit once observe returns.
        NavigationResults.observe(this.viewModel.navigator.resultsFor("taxiScheduledRidesRoute"), NavigationResultKey.TaxiCancelScheduledRideResult, (CoroutineScope) this.response, new ScheduledRidesRemoveCoroutine(this.viewModel, null));
        return Unit.INSTANCE;
    }
}
