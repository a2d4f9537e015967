/*
 * Replays one ScreenComposables.ListSection call using the values captured at construction:
 * dismiss and confirm callbacks, title, item list, two labels and two flags. invoke ignores the
 * incoming flag value, sets bit 0 of the stored changed word through ChangedFlags.update and
 * passes defaults unchanged.
 */
package app.support.ui;

import app.ui.ScreenComposables;
import base.Unit;
import functions.ActionCallback;
import functions.SuspendFunction2;
import java.util.List;
import runtime.ChangedFlags;
import androidx.compose.runtime.Composer;

public final class ListArgsInvoker implements SuspendFunction2 {

    public final ActionCallback onDismiss;

    public final String title;

    /**
     * Raw List stored by reference and neither copied nor inspected here, so later changes to the
     * list reach the replayed call.
     */
    public final List items;

    public final String primaryLabel;

    public final String secondaryLabel;

    /**
     * Forwarded to ListSection alongside onDismiss; this class never calls either callback.
     */
    public final ActionCallback onConfirm;

    public final boolean primaryFlag;

    public final boolean secondaryFlag;

    public final int changed;

    public final int defaults;

    public ListArgsInvoker(ActionCallback onDismiss, String title, List items, String primaryLabel, String secondaryLabel, ActionCallback onConfirm, boolean primaryFlag, boolean secondaryFlag, int changed, int defaults) {
        this.onDismiss = onDismiss;
        this.title = title;
        this.items = items;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.onConfirm = onConfirm;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int changedFlags = ChangedFlags.update(this.changed | 1);
        ScreenComposables.ListSection(this.onDismiss, this.title, this.items, this.primaryLabel, this.secondaryLabel, this.onConfirm, this.primaryFlag, this.secondaryFlag, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
