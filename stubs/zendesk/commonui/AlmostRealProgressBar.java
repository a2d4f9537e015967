// Stand-in for Zendesk's AlmostRealProgressBar as its hide step reads it: a, b = the running and the new animation's listener, e = the pending step, b(from, to, ms) = an animator of its progress; Zendesk is not served.
package zendesk.commonui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.widget.ProgressBar;

import app.widget.AnimatorStateListener;

public class AlmostRealProgressBar extends ProgressBar {
    public AnimatorStateListener a;
    public AnimatorStateListener b;
    public Runnable e;

    public AlmostRealProgressBar(Context context) {
        super(context);
    }

    /** Animates the progress from [from] to [to] over [durationMs]. */
    public ObjectAnimator b(int from, int to, long durationMs) {
        ObjectAnimator animator = ObjectAnimator.ofInt(this, "progress", from, to);
        animator.setDuration(durationMs);
        return animator;
    }
}
