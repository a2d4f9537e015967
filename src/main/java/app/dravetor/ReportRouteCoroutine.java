/*
 * Listens, in the given coroutine scope, for NoCameraFoundNavigationResult on the back stack entry
 * of the report route. Each such result is handed to a ResetCoroutine bound to the same view
 * model. The coroutine registers this listener and finishes without suspending.
 */
package app.dravetor;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.compose.bridge.ChannelFactory;
import app.navigation.routes.NavigationResult;
import app.navigation2.Navigator;
import app.ui.NavigationResultsKt;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ReportRouteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the CoroutineScope passed to invoke, and read back by invokeSuspend.
     */
    public Object scope;
    public final ReportDraveTorViewModel viewModel;

    public ReportRouteCoroutine(ReportDraveTorViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ReportRouteCoroutine reportRouteCoroutine = new ReportRouteCoroutine(this.viewModel, continuation);
        reportRouteCoroutine.scope = value;
        return reportRouteCoroutine;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        // Each call builds a fresh instance, so the scope field is never shared between runs.
        ReportRouteCoroutine reportRouteCoroutine = (ReportRouteCoroutine) create((CoroutineScope) scopeArg, (Continuation) continuationArg);
        Unit unit = Unit.INSTANCE;
        reportRouteCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ChannelFactory.throwIfClosed(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Navigator navigation = this.viewModel.navigation;
        // This route pattern is the same one that ResetCoroutine sends in its navigation command.
        NavigationResultsKt.collectNavigationResult(navigation.backStackEntryFor("reportDraveTorRoute/{argumentPlaceholder}"), NavigationResult.NoCameraFoundNavigationResult, coroutineScope, new ResetCoroutine(this.viewModel, null));
        return Unit.INSTANCE;
    }
}
