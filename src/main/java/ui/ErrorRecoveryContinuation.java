/*
 * Acts as a two-argument suspend handler that, given a Throwable, replaces the view model's state
 * with a LoadingState built from false and 4 and answers false. Unlike ErrorDismissContinuation,
 * it writes through BaseViewModel.setState rather than showLoading.
 */
package ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.compose.bridge.q4;

import state.LoadingState;

import app.ui.systembars.BaseViewModel;

public final class ErrorRecoveryContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PhoneConfirmationViewModel viewModel;

    public ErrorRecoveryContinuation(PhoneConfirmationViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ErrorRecoveryContinuation(viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((ErrorRecoveryContinuation) create((Throwable) p1, (Continuation) p2)).invokeSuspend(Tf.y_2.a);
        return Boolean.FALSE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        q4.c(result);
        PhoneConfirmationViewModel.Companion companion = PhoneConfirmationViewModel.Companion;
        BaseViewModel viewModel = this.viewModel;
        // getClass throws NullPointerException on a null view model before setState runs.
        viewModel.getClass();
        // The first setState argument is null, and the Throwable given to invoke plays no part in
        // the new state.
        viewModel.setState(null, new LoadingState(false, 4));
        return Boolean.FALSE;
    }
}
