/*
 * Forwards a pricing event to the ride view model's current ride request: when rideRequest holds a
 * RetryPolicy, an ActionHandler wrapping the event is enqueued on it. create stores the event in
 * L$0 for invokeSuspend to read.
 */
package app.ride.location;

import app.rent.ActionHandler;

import app.compose.bridge.ChannelFactory;

import kotlin.coroutines.Continuation;

import coroutines.SuspendLambda;

import events.PricingEvent;

import functions.SuspendFunction2;

import requests.RetryPolicy;

import runtime.Unit;

public final class OpenPricingHandler extends SuspendLambda implements SuspendFunction2 {
    public Object L$0;
    public final RideViewModel $viewModel;

    public OpenPricingHandler(RideViewModel rideViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = rideViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        OpenPricingHandler openPricingHandler = new OpenPricingHandler(this.$viewModel, continuation);
        openPricingHandler.L$0 = obj;
        return openPricingHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OpenPricingHandler) create((PricingEvent) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ChannelFactory.throwIfClosed($result);
        PricingEvent event = (PricingEvent) this.L$0;
        RideViewModel rideViewModel = this.$viewModel;

        RetryPolicy retryPolicy = (RetryPolicy) rideViewModel.rideRequest.getValue();
        // With no current request nothing is enqueued, yet the handler still returns true.
        if (retryPolicy != null) {
            // Enqueued on the policy read at this moment; a request set later never receives this
            // event.
            retryPolicy.enqueue(new ActionHandler(23, event));
        }

        return true;
    }
}
