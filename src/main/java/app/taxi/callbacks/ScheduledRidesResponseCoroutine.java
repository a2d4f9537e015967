/*
 * Passes each scheduled-ride response back to the home route as a ScheduledRidesResult under the
 * TaxiScheduledRidesResult key. A response without a scheduledRideId sends a navigation command
 * for the scheduled rides route that carries a result with a null id. A response with an id only
 * sets the result carrying that id, and issues no route command.
 */
package app.taxi.callbacks;

import app.common.Unit;

import app.compose.bridge.ChannelFactory;

import app.navigation2.NavRouteCommand;
import app.navigation2.NavigationResult;

import tormevan.rider.data.taxi.TaxiScheduledRidesResponse;

import coroutines.SuspendLambda;

import app.functions.SuspendFunction2;

import kotlin.coroutines.Continuation;

public final class ScheduledRidesResponseCoroutine extends SuspendLambda implements SuspendFunction2 {
    public Object response;
    public final TaxiScheduledRidesViewModel viewModel;

    public ScheduledRidesResponseCoroutine(TaxiScheduledRidesViewModel taxiScheduledRidesViewModel, Continuation frame) {
        super(2, frame);
        this.viewModel = taxiScheduledRidesViewModel;
    }

    @Override // coroutines.SuspendLambda
    public final Continuation create(Object response, Continuation continuation) {
        ScheduledRidesResponseCoroutine coroutine = new ScheduledRidesResponseCoroutine(this.viewModel, continuation);
        coroutine.response = response;
        return coroutine;
    }


    @Override // app.functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        return ((ScheduledRidesResponseCoroutine) create((TaxiScheduledRidesResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // coroutines.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        ChannelFactory.checkResult(obj);
        // response was stored by create from the invoke argument. A value of another type fails
        // the cast here.
        String scheduleId = ((TaxiScheduledRidesResponse) this.response).scheduledRideId;
        
        TaxiScheduledRidesViewModel scheduledRidesViewModel = this.viewModel;
        if (scheduleId == null) {

            // Both the route command and the result it carries are built in one call, so the home
            // route receives the null result together with the navigation.
            scheduledRidesViewModel.navigator.dispatchCommand(new NavRouteCommand("taxiScheduledRidesRoute", true, new NavigationResult("TaxiScheduledRidesResult", "homeRoute", new ScheduledRidesResult(null)), false, 8));
        } else {
            // Only the result is stored. Navigation is left to whatever else acts on the screen.
            scheduledRidesViewModel.navigator.setResult("TaxiScheduledRidesResult", "homeRoute", new ScheduledRidesResult(scheduleId));
        }
  
        return Unit.INSTANCE;
    }
}
