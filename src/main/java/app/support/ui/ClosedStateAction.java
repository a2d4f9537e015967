/*
 * Zero-argument action whose behaviour depends on the constructor used. Kind 0 launches a
 * CloseTask on the captured scope, but only when enabled is true and the anchor state's
 * confirmValueChange accepts ViewData.Closed. Kind 1 calls the captured Function2 with the key and
 * the opposite of checked. target and action are plain Objects cast back according to kind, so
 * each must hold what its own constructor stored.
 */
package app.support.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import launcher.CoroutineLauncher;
import kotlinx.coroutines.internal.ContextScope;

public final class ClosedStateAction implements Function0 {
    public final int kind;
    public final Object target;
    public final Object action;
    public final boolean enabled;

    public ClosedStateAction(boolean enabled, ViewState target, ContextScope launch) {
        this.kind = 0;
        this.enabled = enabled;
        this.target = target;
        this.action = launch;
    }

    public ClosedStateAction(Function2 target, String key, boolean checked) {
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
                        CoroutineLauncher.launch((CoroutineScope) action, null, 0, c, 3);
                    }
                }
                return Unit.INSTANCE;
            default:
                // Example: built with checked true, the callback receives the key and false.
                boolean enabled = !this.enabled;
                ((Function2) this.target).invoke((String) this.action, enabled);
                return Unit.INSTANCE;
        }
    }
}
