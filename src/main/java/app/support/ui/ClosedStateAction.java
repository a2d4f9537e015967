package app.support.ui;

import Tf.y_2;
import hg.a_2;
import hg.d_2;
import sg.B_2;
import sg.D_2;
import xg.e_2;

/**
 * Kind 0, when enabled, asks confirmValueChange about Closed and launches a CloseTask only if it
 * agrees. Kind 1 calls the d_2 with the key.
 */
public final class ClosedStateAction implements a_2 {
    public final int kind;
    public final Object target;
    public final Object action;
    public final boolean enabled;

    public ClosedStateAction(boolean enabled, ViewState target, e_2 launch) {
        this.kind = 0;
        this.enabled = enabled;
        this.target = target;
        this.action = launch;
    }

    public ClosedStateAction(d_2 target, String key, boolean checked) {
        this.kind = 1;
        this.target = target;
        this.action = key;
        this.enabled = checked;
    }

    @Override
    public final Object invoke() {
        switch(this.kind)
        {
            case 0:
                if (this.enabled) {
                    ViewState viewState = ((ViewState) this.target);
                    if ((Boolean) viewState.anchorState.confirmValueChange.invoke(ViewData.Closed)) {
                        CloseTask c =
                                new CloseTask(viewState, null);
                        // action holds the e_2 from the first constructor and is cast to B_2 here.
                        D_2.A((B_2) action, null, 0, c, 3);
                    }
                }
                return y_2.a;
            default:
                // Passes the negation of the captured checked value, so each call sends the
                // opposite state.
                boolean enabled = !this.enabled;
                ((d_2) this.target).invoke((String) this.action, enabled);
                return y_2.a;
        }
    }
}
