/*
 * Turns the view model's loading indicator on as a one-argument suspend step. Because it takes
 * only a Continuation, create has the single-argument form. The one-argument constructor leaves
 * completion null, and create builds the instance that actually runs. LoadingOffContinuation and
 * ErrorDismissContinuation switch the same indicator off with false.
 */
package ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.compose.bridge.q4;

import kotlin.jvm.functions.Function1;

public final class ToggleLoadingContinuation extends SuspendLambda implements Function1<Object, Object> {
    public final PhoneConfirmationViewModel viewModel;

    /** The step as the view model's submission names it, before it runs. */
    public ToggleLoadingContinuation(PhoneConfirmationViewModel viewModel) {
        this(viewModel, null);
    }

    public ToggleLoadingContinuation(PhoneConfirmationViewModel viewModel, Continuation completion) {
        super(1, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new ToggleLoadingContinuation(viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1) {
        // An argument that is not a Continuation throws ClassCastException before the loading
        // state changes.
        ToggleLoadingContinuation continuation = (ToggleLoadingContinuation) create((Continuation) p1);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        q4.c(result);
        PhoneConfirmationViewModel.showLoading(viewModel, true);
        return Unit.INSTANCE;
    }
}
