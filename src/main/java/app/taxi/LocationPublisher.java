/*
 * Coroutine body that publishes one captured Location to the view model's driverEvents, wrapped in
 * a LocationUpdate. create copies the view model and the location into a new instance for each
 * run. invoke runs that copy at once with Unit and always returns Unit.
 */
package app.taxi;

import android.location.Location;

import kotlin.coroutines.Continuation;

import coroutines.SuspendLambda;

import functions.Callback2;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import taxistate.LocationUpdate;

import util.ResultChecks;

public final class LocationPublisher extends SuspendLambda implements Callback2 {
    public final TaxiViewModel viewModel;
    /**
     * Fixed at construction, so every run created from this instance publishes the same location.
     */
    public final Location location;

    public LocationPublisher(TaxiViewModel taxiViewModel, Location location, Continuation continuation) {
        super(2, continuation);
        this.viewModel = taxiViewModel;
        this.location = location;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The incoming scope value is ignored; only the captured fields carry over.
        return new LocationPublisher(this.viewModel, this.location, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        LocationPublisher locationPublisher = (LocationPublisher) create((CoroutineScope) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        locationPublisher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        this.viewModel.driverEvents.setValue(new LocationUpdate(this.location));
        return Unit.INSTANCE;
    }
}
