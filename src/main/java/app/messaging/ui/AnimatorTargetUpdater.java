/*
 * On each animation frame, writes an Integer animated value either into a top margin (kind 0) or
 * into a window's status-bar colour (any other kind). target and extra must have the types that
 * the chosen kind casts them to, or the casts fail.
 */
package app.messaging.ui;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public final class AnimatorTargetUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final Object extra;
    public final int kind;
    public final Object target;

    public AnimatorTargetUpdater(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                ((ViewGroup.MarginLayoutParams) this.target).topMargin = intValue;
                ((View) this.extra).requestLayout();
                return;
            default:
                // Reads the animated value from extra, not from the animator passed in.
                int intValue2 = ((Integer) ((ValueAnimator) this.extra).getAnimatedValue()).intValue();
                ((Window) this.target).setStatusBarColor(intValue2);
                return;
        }
    }
}
