/*
 * Captures every argument of PhoneConfirmationContent so the composable can be called again with
 * only a Composer. The constructor stores the values. invoke casts its first argument to Composer,
 * reads and discards the Integer second argument, and calls PhoneConfirmationContent with the
 * stored values plus two change words derived from theme and changedBits.
 */
package ui;

import java.util.List;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import resources.StringResources;

import screens.PhoneConfirmationScreenKt;

public final class ScreenContentBuilder implements Function2 {
    public final StringResources state;
    public final Function0 onBack;
    public final String title;
    public final String subtitle;
    public final List items;
    public final Function2 footer;
    public final List actions;
    /**
     * flags, enabled, loading and visible are forwarded unchanged. Their meaning is decided inside
     * PhoneConfirmationContent.
     */
    public final int flags;
    public final boolean enabled;
    public final Function0 onSubmit;
    public final boolean loading;
    public final Function0 onCancel;
    public final boolean visible;
    public final int theme;
    public final int changedBits;

    public ScreenContentBuilder(StringResources state, Function0 onBack, String title, String subtitle, List items,
                                Function2 footer, List actions, int flags, boolean enabled,
                                Function0 onSubmit, boolean loading, Function0 onCancel, boolean visible,
                                int theme, int changedBits) {
        this.state = state;
        this.onBack = onBack;
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
        this.footer = footer;
        this.actions = actions;
        this.flags = flags;
        this.enabled = enabled;
        this.onSubmit = onSubmit;
        this.loading = loading;
        this.onCancel = onCancel;
        this.visible = visible;
        this.theme = theme;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // theme goes to L0.r_2.g0 with bit 0 forced on, so theme 6 is passed as 7 and an odd theme
        // is passed unchanged. changedBits goes through g0 as it is.
        int changed = L0.r_2.g0(theme | 1);
        int changed1 = L0.r_2.g0(this.changedBits);
        PhoneConfirmationScreenKt.PhoneConfirmationContent(state, onBack, title, subtitle, items, footer, actions,
                flags, enabled, onSubmit, loading, onCancel, visible, composer, changed, changed1);
        return Tf.y_2.a;
    }
}
