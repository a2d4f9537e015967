/*
 * Repeats one CertificateComposables.LabelledRow call with the click callback, modifier, title,
 * subtitle, enabled flag, scroll state, content color, icon slot and trailing lambda captured at
 * construction. Each invoke passes the stored changed flags with bit 0 set through
 * updateChangedFlags, plus the stored mask unchanged.
 */
package app.support.ui;

import core.Unit;
import app.ui.CertificateComposables;

public final class TextFieldHost implements functions.SuspendFunction2 {

    public final functions.ActionCallback onClick;

    public final androidx.compose.ui.Modifier modifier;

    public final String title;

    public final String subtitle;

    public final boolean enabled;

    /**
     * Holds a ScrollState and is passed to LabelledRow in the colors position.
     */
    public final androidx.compose.foundation.ScrollState colors;

    /**
     * A boxed Color2, passed as an object rather than a raw long as in the other hosts.
     */
    public final graphics.Color2 contentColor;

    public final functions.ContentSlot icon;

    /**
     * Declared as Function4 but only ever set from a ComposableLambda, so the cast in invoke
     * holds.
     */
    public final kotlin.jvm.functions.Function4 trailing;

    public final int changed;

    public final int mask;

    public TextFieldHost(functions.ActionCallback onClick, androidx.compose.ui.Modifier modifier, String title, String subtitle, boolean enabled, androidx.compose.foundation.ScrollState colors, graphics.Color2 contentColor, functions.ContentSlot icon, androidx.compose.runtime.internal.ComposableLambda trailing, int changed, int mask) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.colors = colors;
        this.contentColor = contentColor;
        this.icon = icon;
        this.trailing = trailing;
        this.changed = changed;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        int changedFlags = runtime.ComposerKt.updateChangedFlags(this.changed | 1);
        int mask = this.mask;
        androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) this.trailing;
        CertificateComposables.LabelledRow(this.onClick, this.modifier, this.title, this.subtitle, this.enabled, this.colors, this.contentColor, this.icon, content, composer, changedFlags, mask);
        return Unit.INSTANCE;
    }
}
