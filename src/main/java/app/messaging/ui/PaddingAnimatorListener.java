/*
 * Animates a view's top padding from a ValueAnimator's Integer value, keeping the left, right and
 * bottom padding as they were when the listener was built.
 */
package app.messaging.ui;

import android.animation.ValueAnimator;
import android.view.View;

public final class PaddingAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final ValueAnimator animator;
    public final int paddingBottom;
    public final int paddingLeft;
    public final int paddingRight;
    public final View view;

    public PaddingAnimatorListener(View view, ValueAnimator valueAnimator) {
        this.view = view;
        this.animator = valueAnimator;
        this.paddingLeft = view.getPaddingLeft();
        this.paddingRight = view.getPaddingRight();
        this.paddingBottom = view.getPaddingBottom();
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Reads the stored animator, not the argument. Padding changes on the other sides made
        // after construction are overwritten on each frame.
        this.view.setPadding(this.paddingLeft, ((Integer) this.animator.getAnimatedValue()).intValue(), this.paddingRight, this.paddingBottom);
    }
}
