package ui;

import app.compose.bridge.q4;

/**
 * Error handler with the same effect as LoadingOffContinuation: it ignores the Throwable and turns
 * loading off.
 */
public final class ErrorDismissContinuation extends ag.i_2 implements hg.d_2 {
    public final PhoneConfirmationViewModel viewModel;

    public ErrorDismissContinuation(PhoneConfirmationViewModel viewModel, Yf.f_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Yf.f_2 create(Object value, Yf.f_2 completion) {
        return new ErrorDismissContinuation(viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((ErrorDismissContinuation) create((Throwable) p1, (Yf.f_2) p2)).invokeSuspend(Tf.y_2.a);
        // Returns false from both entry points, like the other error handlers here.
        return Boolean.FALSE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        q4.c(result);
        PhoneConfirmationViewModel.showLoading(viewModel, false);
        return Boolean.FALSE;
    }
}
