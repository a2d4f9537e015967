/*
 * The last accepted time lives in a MutableLongState owned by the caller, so it outlives any one
 * instance. Times come from SystemClock.elapsedRealtime, which does not jump when the wall clock
 * is changed.
 */
package app.support.ui;

import android.os.SystemClock;

import kotlin.Unit;

// Does nothing while the flag is set; otherwise runs the action at most once per interval.
public final class ThrottledClickAction implements kotlin.jvm.functions.Function0 {
    public final boolean throttleEnabled;
    public final int intervalMs;
    public final kotlin.jvm.functions.Function0 action;
    public final androidx.compose.runtime.MutableLongState lastClickState;

    public ThrottledClickAction(
            boolean throttleEnabled,
            int intervalMs,
            kotlin.jvm.functions.Function0 action,
            androidx.compose.runtime.MutableLongState lastClickState) {
        this.throttleEnabled = throttleEnabled;
        this.intervalMs = intervalMs;
        this.action = action;
        this.lastClickState = lastClickState;
    }

    @Override
    public final Object invoke() {
        if (!this.throttleEnabled) {
            androidx.compose.runtime.SnapshotMutableLongStateImpl lastClickState = (androidx.compose.runtime.SnapshotMutableLongStateImpl) this.lastClickState;
            // Strict <: with intervalMs 500 and last 1000, a click at 1500 is dropped and one at
            // 1501 runs.
            if (lastClickState.getLongValue() + intervalMs < SystemClock.elapsedRealtime()) {
                // The time is stored before the action runs, so a click fired from within the
                // action is already throttled.
                lastClickState.setLongValue(SystemClock.elapsedRealtime());
                action.invoke();
            }
        }

        return Unit.INSTANCE;
    }

}
