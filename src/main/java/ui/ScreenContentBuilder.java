package ui;

import java.util.List;

import resources.StringResources;

import screens.PhoneConfirmationScreenKt;

/**
 * Captures every argument of PhoneConfirmationContent, so each call re-runs the composable with
 * the same values.
 */
public final class ScreenContentBuilder implements hg.d_2 {
    public final StringResources state;
    public final hg.a_2 onBack;
    public final String title;
    public final String subtitle;
    public final List items;
    public final hg.d_2 footer;
    public final List actions;
    public final int flags;
    public final boolean enabled;
    public final hg.a_2 onSubmit;
    public final boolean loading;
    public final hg.a_2 onCancel;
    public final boolean visible;
    public final int theme;
    public final int changedBits;

    public ScreenContentBuilder(StringResources state, hg.a_2 onBack, String title, String subtitle, List items,
                                hg.d_2 footer, List actions, int flags, boolean enabled,
                                hg.a_2 onSubmit, boolean loading, hg.a_2 onCancel, boolean visible,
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
        // The incoming int argument is read but not used. The saved theme and changedBits are
        // passed instead.
        L0.m_2 composer = (L0.m_2) p1;
        ((Integer) p2).intValue();
        // theme is ORed with 1 before conversion, so its lowest bit is always set. changedBits is
        // converted without that change.
        int changed = L0.r_2.g0(theme | 1);
        int changed1 = L0.r_2.g0(this.changedBits);
        PhoneConfirmationScreenKt.PhoneConfirmationContent(state, onBack, title, subtitle, items, footer, actions,
                flags, enabled, onSubmit, loading, onCancel, visible, composer, changed, changed1);
        return Tf.y_2.a;
    }
}
