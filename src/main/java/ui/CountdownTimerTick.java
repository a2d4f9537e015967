/*
 * Counts down in one-second ticks and publishes the whole seconds left to the view model's
 * timerSecondsFlow, ending at zero.
 */
package ui;

import android.os.CountDownTimer;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class CountdownTimerTick extends CountDownTimer {
    public final PhoneConfirmationViewModel viewModel;

    public CountdownTimerTick(long millisInFuture, PhoneConfirmationViewModel viewModel) {
        super(millisInFuture, 1000L);
        this.viewModel = viewModel;
    }

    @Override
    public final void onFinish() {
        MutableStateFlow timerSeconds = viewModel.timerSecondsFlow;
        Integer seconds = 0;
        // getClass throws NullPointerException if the flow is null, before any value is written.
        timerSeconds.getClass();
        timerSeconds.setValue(seconds);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        MutableStateFlow timerSeconds = viewModel.timerSecondsFlow;
        // Integer division truncates, so 59,400 ms left publishes 59. onFinish then writes 0
        // explicitly.
        Integer seconds = (int) (millisUntilFinished / 1000);
        timerSeconds.getClass();
        timerSeconds.setValue(seconds);
    }
}
