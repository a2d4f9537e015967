package ui;

import android.os.SystemClock;

import app.compose.bridge.q4;

/**
 * Runs when the screen starts. It launches the state and event collectors in the given scope, then
 * resumes the resend timer.
 */
public final class ScreenLaunchContinuation extends ag.i_2 implements hg.d_2 {
    public Object scope;
    public final PhoneConfirmationViewModel viewModel;

    public ScreenLaunchContinuation(PhoneConfirmationViewModel viewModel, Yf.f_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Yf.f_2 create(Object value, Yf.f_2 completion) {
        ScreenLaunchContinuation screenLaunchContinuation = new ScreenLaunchContinuation(viewModel, completion);
        screenLaunchContinuation.scope = value;
        return screenLaunchContinuation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ScreenLaunchContinuation continuation = (ScreenLaunchContinuation) create((sg.B_2) p1, (Yf.f_2) p2);
        Tf.y_2 unit = Tf.y_2.a;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        q4.c(result);
        sg.B_2 scope = (sg.B_2) this.scope;
        PhoneConfirmationViewModel.Companion companion = PhoneConfirmationViewModel.Companion;
        PhoneConfirmationViewModel viewModel = this.viewModel;
        viewModel.getClass();
        // Both collectors are launched as children of this scope, so they end when the scope does.
        sg.D_2.A(scope, null, 0, new StateCollectorAction(viewModel, null), 3);
        sg.D_2.A(scope, null, 0, new EventCollectorAction(viewModel, null), 3);
        og.k_2 property = PhoneConfirmationViewModel.properties[0];
        // Resumes the resend countdown from the stored deadline
        PhoneConfirmationViewModel.restartResendTimer(
                ((Number) viewModel.nextSmsCodeResendMillisInFuture.getValue(viewModel)).longValue()
                        - SystemClock.elapsedRealtime(), viewModel);
        return Tf.y_2.a;
    }
}
