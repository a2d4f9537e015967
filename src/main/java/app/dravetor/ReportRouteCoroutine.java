package app.dravetor;

import coroutines.i_2;

import app.compose.bridge.ChannelFactory;
import app.navigation.routes.NavigationResult;
import app.navigation2.Navigator;
import app.ui.NavigationResultsKt;

import hg.d_2;

import sg.B_2;

import Yf.f_2;

/**
 * Starts listening for a NoCameraFound result on this route's back stack entry for the lifetime of
 * the given scope.
 */
public final class ReportRouteCoroutine extends i_2 implements d_2 {
    public Object scope;
    public final ReportDraveTorViewModel viewModel;

    public ReportRouteCoroutine(ReportDraveTorViewModel viewModel, f_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final f_2 create(Object value, f_2 continuation) {
        ReportRouteCoroutine reportRouteCoroutine = new ReportRouteCoroutine(this.viewModel, continuation);
        reportRouteCoroutine.scope = value;
        return reportRouteCoroutine;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        // Runs the body at once and returns unit, whatever the body produced.
        ReportRouteCoroutine reportRouteCoroutine = (ReportRouteCoroutine) create((B_2) scopeArg, (f_2) continuationArg);
        Tf.y_2 unit = Tf.y_2.a;
        reportRouteCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ChannelFactory.throwIfClosed(result);
        B_2 coroutineScope = (B_2) this.scope;
        Navigator navigation = this.viewModel.navigation;
        // The route string must match the one ResetCoroutine dispatches, or the result would be
        // collected from a different entry.
        NavigationResultsKt.collectNavigationResult(navigation.backStackEntryFor("reportDraveTorRoute/{argumentPlaceholder}"), NavigationResult.NoCameraFoundNavigationResult, coroutineScope, new ResetCoroutine(this.viewModel, null));
        return Tf.y_2.a;
    }
}
