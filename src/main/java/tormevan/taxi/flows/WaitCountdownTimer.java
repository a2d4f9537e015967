/*
 * Counts up rather than down. The timer is started with the largest possible duration and ticks
 * about once a second. Each tick writes the elapsed whole seconds plus startSeconds, formatted,
 * into displayText. onFinish is left empty.
 */
package tormevan.taxi.flows;

import androidx.compose.runtime.MutableState;

import android.os.CountDownTimer;

import app.ui.DurationFormat;

public final class WaitCountdownTimer extends CountDownTimer {
    public final MutableState displayText;
    public final int startSeconds;

    public WaitCountdownTimer(MutableState durationText, int i) {
        super(Long.MAX_VALUE, 1000L);
        this.startSeconds = i;
        this.displayText = durationText;
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        // Elapsed time is the duration minus the time remaining. With startSeconds 30 and 2500 ms
        // elapsed, this gives 2 + 30, so 32 is formatted.
        this.displayText.setValue(DurationFormat.formatSeconds((int) (((Long.MAX_VALUE - millisUntilFinished) / 1000) + this.startSeconds)));
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
    }
}
