package app.support.ui;

import app.ui.ScreenComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Captures the arguments of ScreenComposables.ListSection so the call can be repeated with the
 * Composer given to invoke.
 */
public final class ListArgsInvoker implements Function2 {

    public final Function0 onDismiss;

    public final String title;

    public final List items;

    public final String primaryLabel;

    public final String secondaryLabel;

    public final Function0 onConfirm;

    public final boolean primaryFlag;

    public final boolean secondaryFlag;

    public final int changed;

    public final int defaults;

    public ListArgsInvoker(Function0 onDismiss, String title, List items, String primaryLabel, String secondaryLabel, Function0 onConfirm, boolean primaryFlag, boolean secondaryFlag, int changed, int defaults) {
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

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is forced on in the stored changed word, and defaults is forwarded unchanged.
        // changedArg is unboxed but unused, and a null throws NullPointerException.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ScreenComposables.ListSection(this.onDismiss, this.title, this.items, this.primaryLabel, this.secondaryLabel, this.onConfirm, this.primaryFlag, this.secondaryFlag, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
