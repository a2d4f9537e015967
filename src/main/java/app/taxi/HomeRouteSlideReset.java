/*
 * Coroutine body that writes false under "slideHorizontallyKey" in the saved state of the
 * navigator's "homeRoute" back-stack entry. invoke builds a fresh copy through create, runs it at
 * once with Unit and returns Unit. The incoming scope value is not kept.
 */
package app.taxi;

import kotlin.coroutines.Continuation;

import coroutines.SuspendLambda;

import functions.Callback2;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import util.ResultChecks;

public final class HomeRouteSlideReset extends SuspendLambda implements Callback2 {
    public final TaxiViewModel viewModel;

    public HomeRouteSlideReset(TaxiViewModel taxiViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = taxiViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new HomeRouteSlideReset(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        HomeRouteSlideReset homeRouteSlideReset = (HomeRouteSlideReset) create((CoroutineScope) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        homeRouteSlideReset.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        // Only this one key is written; the rest of the home route's saved state is left as it is.
        this.viewModel.navigator.backStackEntryFor("homeRoute").set("slideHorizontallyKey", Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
