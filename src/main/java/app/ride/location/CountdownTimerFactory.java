/*
 * Builds the setup body of a Compose disposable effect that shows a running time. It writes the
 * formatted time into the display state at once, then starts a timer that keeps updating that
 * state, and returns a dispose action that holds the timer.
 */
package app.ride.location;

import android.os.CountDownTimer;
import android.os.SystemClock;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import app.dispatch2.DisposeAction;
import app.ui.TimeFormatter;
import kotlin.jvm.functions.Function1;

public final class CountdownTimerFactory implements Function1 {
    public final long seconds;
    public final long startTime;
    public final MutableState display;

    public CountdownTimerFactory(long seconds, long startTime, MutableState display) {
        this.seconds = seconds;
        this.startTime = startTime;
        this.display = display;
    }

    
    @Override
    public final Object invoke(Object obj) {
        DisposableEffectScope scope = (DisposableEffectScope) obj;
        long j = this.seconds;
        long startTime = this.startTime;
        // Milliseconds since startTime on the elapsed-realtime clock plus the seconds offset; e.g.
        // seconds 30 and 5000 ms elapsed gives 35000.
        long millis = SystemClock.elapsedRealtime() - startTime + j * 1000;
        // Integer division drops the fraction, so 35999 ms is shown as 35 seconds.
        String text = TimeFormatter.format((int) (millis / 1000));
        MutableState state = this.display;
        state.setValue(text);
        CountDownTimer timer = new DisplayCountDownTimer(state, millis).start();
        // The started timer goes into the object returned to the effect scope, which Compose keeps
        // until the effect leaves composition.
        return new DisposeAction(9, timer);
    }
}
