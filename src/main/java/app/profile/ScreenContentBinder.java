/*
 * Captures the arguments of one ProfileComponents.LabeledSwitchRow call and replays it with the
 * Composer supplied on invoke. The Integer second argument is only unboxed, so a null there throws
 * NullPointerException. The stored flag word gets its lowest bit set before passing through
 * L0.r_2.g0; for example, 2 becomes 3.
 */
package app.profile;

import androidx.compose.runtime.Composer;
import app.compose.bridge.ProfileComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentBinder implements Function2 {
    public final String title;
    public final boolean enabled;
    /**
     * Stored and forwarded but never called here; LabeledSwitchRow receives it unchanged.
     */
    public final Function1 onAction;
    public final boolean visible;
    public final boolean loading;
    public final int changedBits;

    public ScreenContentBinder(String title, boolean enabled, Function1 onAction, boolean visible, boolean loading, int changedBits) {
        this.title = title;
        this.enabled = enabled;
        this.onAction = onAction;
        this.visible = visible;
        this.loading = loading;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        String title = this.title;
        boolean enabled = this.enabled;
        Function1 onAction = this.onAction;
        boolean visible = this.visible;
        boolean loading = this.loading;
        int changedFlags = L0.r_2.g0(this.changedBits | 1);
        ProfileComponents.LabeledSwitchRow(title, enabled, onAction, visible, loading, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
