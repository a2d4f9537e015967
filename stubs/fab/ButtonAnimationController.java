// Stand-in for Material Components' floating action button animation state (FloatingActionButtonImpl) as its show/hide listener sets it; Material Components is not served.
package fab;

import android.animation.Animator;

import buttons.VisibilityAwareButton;

public class ButtonAnimationController {
    public final VisibilityAwareButton view;
    public int animState;
    public Animator currentAnimator;

    public ButtonAnimationController(VisibilityAwareButton view) {
        this.view = view;
    }
}
