package ui;

import app.compose.bridge.q4;

import kotlin.jvm.functions.Function1;

/**
 * Single-argument suspend block that turns the loading indicator on. LoadingOffContinuation and
 * ErrorDismissContinuation turn it off.
 */
public final class ToggleLoadingContinuation extends ag.i_2 implements Function1 {
    public final PhoneConfirmationViewModel viewModel;

    public ToggleLoadingContinuation(PhoneConfirmationViewModel viewModel, Yf.f_2 completion) {
        super(1, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Yf.f_2 create(Yf.f_2 completion) {
        return new ToggleLoadingContinuation(viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1) {
        // Each call builds a fresh instance, so the block can be run more than once.
        ToggleLoadingContinuation continuation = (ToggleLoadingContinuation) create((Yf.f_2) p1);
        Tf.y_2 unit = Tf.y_2.a;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        q4.c(result);
        PhoneConfirmationViewModel.showLoading(viewModel, true);
        return Tf.y_2.a;
    }
}
