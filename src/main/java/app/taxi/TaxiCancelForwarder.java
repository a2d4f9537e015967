/*
 * Forwards a CancelScheduledRideResult into the view model by passing its value to
 * pickupLocationState.update. create stores the incoming result in event on a new instance, and
 * invoke runs that copy at once with Unit.
 */
package app.taxi;

import cancelride.CancelScheduledRideResult;

import kotlin.coroutines.Continuation;

import coroutines.SuspendLambda;

import functions.Callback2;

import lang.Unit;

import util.ResultChecks;

public final class TaxiCancelForwarder extends SuspendLambda implements Callback2 {
    public Object event;
    public final TaxiViewModel viewModel;

    public TaxiCancelForwarder(TaxiViewModel taxiViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = taxiViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        TaxiCancelForwarder taxiCancelForwarder = new TaxiCancelForwarder(this.viewModel, continuation);
        // Each result gets its own instance, so event is never shared between runs.
        taxiCancelForwarder.event = value;
        return taxiCancelForwarder;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ((TaxiCancelForwarder) create((CancelScheduledRideResult) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        // The value from invokeSuspend is dropped; callers always get Boolean.TRUE.
        return Boolean.TRUE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        // The cast assumes event is a CancelScheduledRideResult, which invoke guarantees by
        // casting before create.
        this.viewModel.pickupLocationState.update(((CancelScheduledRideResult) this.event).value);
        return Boolean.TRUE;
    }
}
