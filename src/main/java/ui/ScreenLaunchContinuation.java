/*
 * Starts the phone-confirmation screen's background work in a given coroutine scope. It hands a
 * StateCollectorAction and an EventCollectorAction, both bound to the view model, to sg.D_2.A with
 * that scope. It then restarts the resend timer with the stored deadline minus
 * SystemClock.elapsedRealtime, so the deadline must be kept on that same clock. A deadline of
 * 120,000 with 90,000 elapsed leaves 30,000 ms.
 */
package ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.os.SystemClock;

import app.compose.bridge.q4;

public final class ScreenLaunchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final PhoneConfirmationViewModel viewModel;

    public ScreenLaunchContinuation(PhoneConfirmationViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ScreenLaunchContinuation screenLaunchContinuation = new ScreenLaunchContinuation(viewModel, completion);
        // Kept because invokeSuspend reads the scope from this field to launch the collectors.
        screenLaunchContinuation.scope = value;
        return screenLaunchContinuation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ScreenLaunchContinuation continuation = (ScreenLaunchContinuation) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        q4.c(result);
        CoroutineScope scope = (CoroutineScope) this.scope;
        PhoneConfirmationViewModel.Companion companion = PhoneConfirmationViewModel.Companion;
        PhoneConfirmationViewModel viewModel = this.viewModel;
        // getClass throws NullPointerException on a null view model before any collector is
        // launched.
        viewModel.getClass();
        sg.D_2.A(scope, null, 0, new StateCollectorAction(viewModel, null), 3);
        sg.D_2.A(scope, null, 0, new EventCollectorAction(viewModel, null), 3);
        // Resumes the resend countdown from the stored deadline
        PhoneConfirmationViewModel.restartResendTimer(
                viewModel.getResendDeadline()
                        - SystemClock.elapsedRealtime(), viewModel);
        return Unit.INSTANCE;
    }
}
