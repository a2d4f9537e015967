/*
 * Acts as a two-argument suspend handler that takes a Throwable, turns off the loading indicator
 * of a PhoneConfirmationViewModel and answers false. The Throwable is only cast, never stored or
 * read, so every failure is handled alike.
 */
package ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.compose.bridge.q4;

public final class ErrorDismissContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PhoneConfirmationViewModel viewModel;

    public ErrorDismissContinuation(PhoneConfirmationViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ErrorDismissContinuation(viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((ErrorDismissContinuation) create((Throwable) p1, (Continuation) p2)).invokeSuspend(Tf.y_2.a);
        return Boolean.FALSE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        q4.c(result);
        // Passing false undoes the loading state that ToggleLoadingContinuation turns on with
        // true.
        PhoneConfirmationViewModel.showLoading(viewModel, false);
        return Boolean.FALSE;
    }
}
