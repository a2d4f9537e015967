/*
 * Animator listener with two modes chosen by the constructor. In mode 0 it registers itself on an
 * AnimatorSet and tracks that set, marking start and repeat as running and end and cancel as
 * finished. In mode 1 it drives a ButtonAnimationController: on start it shows the view and
 * records the animator, and on end it clears that record and, unless the animation was cancelled,
 * hides the view. The mode 1 constructor does not attach the listener, so the caller must add it
 * to an animator.
 */
package app.widget;

import fab.ButtonAnimationController;

import buttons.VisibilityAwareButton;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

public final class AnimatorStateListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;
    // For a controller listener, running marks a cancelled animation and finished is passed on with the visibility.
    public boolean running;
    public boolean finished;

    public AnimatorStateListener(AnimatorSet animatorSet) {
        this.kind = 0;
        this.running = false;
        this.finished = false;
        this.target = animatorSet;
        animatorSet.addListener(this);
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 0:
                // A cancelled set counts as finished, the same as one that ended normally.
                this.running = false;
                this.finished = true;
                break;
            default:
                // Only the flag is set here; onAnimationEnd, which the platform calls after a
                // cancel, reads it to skip hiding the view.
                this.running = true;
        }

    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                this.running = false;
                this.finished = true;
                break;
            default:
                ButtonAnimationController controller = (ButtonAnimationController)this.target;
                // animState 0 and a null animator mark the controller idle again, whether the
                // animation ended or was cancelled.
                controller.animState = 0;
                controller.currentAnimator = null;
                if (!this.running) {
                    VisibilityAwareButton viewStateHelper = controller.view;
                    boolean gone = this.finished;
                    // Passes 8 when finished is true and 4 otherwise, with finished as the second
                    // argument.
                    viewStateHelper.setVisibilityInternal(gone ? 8 : 4, gone);
                }
        }

    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        switch (this.kind) {
            case 0:
                this.running = true;
                this.finished = false;
                break;
            default:
                super.onAnimationRepeat(animator);
        }

    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                this.running = true;
                this.finished = false;
                break;
            default:
                ButtonAnimationController controller = (ButtonAnimationController)this.target;
                // Visibility 0 is set with finished before the controller is marked as animating,
                // and running is reset so a previous cancel does not carry over into this run.
                controller.view.setVisibilityInternal(0, this.finished);
                controller.animState = 1;
                controller.currentAnimator = animator;
                this.running = false;
        }

    }

    /**
     * Nothing in this class changes finished after this point, so a controller listener keeps it
     * false unless another class sets it.
     */
    public AnimatorStateListener(ButtonAnimationController controller) {
        this.kind = 1;
        this.finished = false;
        this.target = controller;
    }
}
