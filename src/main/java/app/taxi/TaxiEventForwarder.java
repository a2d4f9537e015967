/*
 * Forwards a ScheduledRidesResult into the view model by passing its value to
 * pickupLocationState.update. create stores the incoming result in event on a new instance, and
 * invoke runs that copy at once with Unit.
 */
package app.taxi;

import kotlin.coroutines.Continuation;

import coroutines.SuspendLambda;

import functions.Callback2;

import lang.Unit;

import app.taxi.callbacks.ScheduledRidesResult;

import util.ResultChecks;

public final class TaxiEventForwarder extends SuspendLambda implements Callback2 {
    public Object event;
    public final TaxiViewModel viewModel;

    public TaxiEventForwarder(TaxiViewModel taxiViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = taxiViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        TaxiEventForwarder taxiEventForwarder = new TaxiEventForwarder(this.viewModel, continuation);
        // Each result gets its own instance, so event is never shared between runs.
        taxiEventForwarder.event = value;
        return taxiEventForwarder;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ((TaxiEventForwarder) create((ScheduledRidesResult) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        // The value from invokeSuspend is dropped; callers always get Boolean.TRUE.
        return Boolean.TRUE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        // The cast assumes event is a ScheduledRidesResult, which invoke guarantees by casting
        // before create.
        this.viewModel.pickupLocationState.update(((ScheduledRidesResult) this.event).value);
        return Boolean.TRUE;
    }
}
