/*
 * Coroutine body that connects the view model to results arriving in the home route's saved state.
 * In the scope it was created with, it collects scheduled-rides results into TaxiEventForwarder
 * and cancel-scheduled-ride results into TaxiCancelForwarder, then launches a
 * RouteCollectContinuation. create stores that scope in scope, and invoke runs the new copy at
 * once and returns Unit.
 */
package app.taxi;

import androidx.lifecycle.SavedStateHandle;

import kotlin.coroutines.Continuation;

import coroutines.SuspendLambda;

import functions.Callback2;

import kotlin.Unit;

import navresult.NavResultKey;

import kotlinx.coroutines.CoroutineScope;
import scopes.Launcher;

import ui.NavResults;

import util.ResultChecks;

public final class TaxiScreenCollector extends SuspendLambda implements Callback2 {
    /**
     * The scope that create stores; every collection and launch below starts in it.
     */
    public Object scope;
    public final TaxiViewModel viewModel;

    public TaxiScreenCollector(TaxiViewModel taxiViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = taxiViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        TaxiScreenCollector taxiScreenCollector = new TaxiScreenCollector(this.viewModel, continuation);
        taxiScreenCollector.scope = value;
        return taxiScreenCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        TaxiScreenCollector taxiScreenCollector = (TaxiScreenCollector) create((CoroutineScope) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        taxiScreenCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        TaxiViewModel taxiViewModel = this.viewModel;
        // Looked up once and shared by both collections below.
        SavedStateHandle backStackEntryFor = taxiViewModel.navigator.backStackEntryFor("homeRoute");
        // Forwarders start with a null continuation. For each result, their invoke builds a fresh
        // copy through create.
        NavResults.collect(backStackEntryFor, NavResultKey.TaxiScheduledRidesResult, coroutineScope, new TaxiEventForwarder(taxiViewModel, null));
        NavResults.collect(backStackEntryFor, NavResultKey.TaxiCancelScheduledRideResult, coroutineScope, new TaxiCancelForwarder(taxiViewModel, null));
        Launcher.launch(coroutineScope, null, 0, new RouteCollectContinuation(taxiViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
