/*
 * Runnable that, when run on an AlmostRealProgressBar, clears its e field and, if field a holds an
 * AnimatorStateListener, cancels that listener's animator and replaces it with a finishing
 * sequence tracked by a new listener in field b. The sequence has two stages: first the animator
 * from b with the current progress, 100 and 300 ms, followed by a fade from opaque to transparent.
 * Then comes the animator from b(100, 0, 0L), followed by an instant fade back to opaque.
 */
package app.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

import zendesk.commonui.AlmostRealProgressBar;

public final class ProgressRunnable implements Runnable {
    public final AlmostRealProgressBar progressBar;
    public final long duration = 300L;

    public ProgressRunnable(AlmostRealProgressBar almostRealProgressBar) {
        this.progressBar = almostRealProgressBar;
    }

    @Override
    public final void run() {
        AlmostRealProgressBar almostRealProgressBar = this.progressBar;
        almostRealProgressBar.e = null;
        AnimatorStateListener animatorStateListenerOrigin = almostRealProgressBar.a;
        // With no listener in a, the run only clears e and starts nothing.
        if (animatorStateListenerOrigin != null) {
            ((Animator)animatorStateListenerOrigin.target).cancel();
            almostRealProgressBar.a = null;
            long hideAnimationDuration = this.duration;
            ObjectAnimator objectAnimator = almostRealProgressBar.b(almostRealProgressBar.getProgress(), 100, hideAnimationDuration);
            ObjectAnimator objectAnimatorHide = ObjectAnimator.ofFloat(almostRealProgressBar, "alpha", 1.0f, 0.0f);
            objectAnimatorHide.setDuration(100L);
            ObjectAnimator objectAnimatorFull = almostRealProgressBar.b(100, 0, 0L);
            ObjectAnimator objectAnimatorShow = ObjectAnimator.ofFloat(almostRealProgressBar, "alpha", 0.0f, 1.0f);
            objectAnimatorShow.setDuration(0L);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.play(objectAnimator).before(objectAnimatorHide);
            AnimatorSet animatorSet2 = new AnimatorSet();
            animatorSet2.play(objectAnimatorFull).before(objectAnimatorShow);
            AnimatorSet animatorSet3 = new AnimatorSet();
            // The outer set gets the 300 ms duration and plays the first stage before the second.
            animatorSet3.setDuration(hideAnimationDuration);
            animatorSet3.play(animatorSet).before(animatorSet2);
            // The constructor registers the new listener on animatorSet3, so its target is that
            // set and starting it starts the whole sequence.
            almostRealProgressBar.b = new AnimatorStateListener(animatorSet3);
            ((Animator)almostRealProgressBar.b.target).start();
        }
    }
}
