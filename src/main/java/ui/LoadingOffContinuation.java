/*
 * Takes a Throwable in a two-argument suspend call, turns the view model's loading indicator off
 * and answers false. The one-argument constructor leaves completion null, and create supplies the
 * real completion for each run.
 */
package ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.compose.bridge.q4;

public final class LoadingOffContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PhoneConfirmationViewModel viewModel;

    /** The step as the view model's submission names it, before it runs. */
    public LoadingOffContinuation(PhoneConfirmationViewModel viewModel) {
        this(viewModel, null);
    }

    public LoadingOffContinuation(PhoneConfirmationViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadingOffContinuation(viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((LoadingOffContinuation) create((Throwable) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        return Boolean.FALSE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        q4.c(result);
        PhoneConfirmationViewModel.showLoading(viewModel, false);
        return Boolean.FALSE;
    }
}
