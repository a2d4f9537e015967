/*
 * Repeats one SpinnerComposables.spinner call with the modifier, color, stroke width, changed
 * flags and mask captured at construction, each time it is invoked with a Composer.
 */
package app.support.ui;

import kotlin.Unit;
import widgets.SpinnerComposables;

public final class IndicatorRenderer implements kotlin.jvm.functions.Function2 {

    public final androidx.compose.ui.Modifier modifier;

    public final long color;

    public final float strokeWidth;

    public final int changed;

    public final int mask;

    public IndicatorRenderer(androidx.compose.ui.Modifier modifier, long color, float strokeWidth, int changed, int mask) {
        this.modifier = modifier;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.changed = changed;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        androidx.compose.ui.Modifier modifier = this.modifier;
        long color = this.color;
        float strokeWidth = this.strokeWidth;
        // Bit 0 is set on the stored flags before updateChangedFlags prepares them; mask goes
        // through unchanged. spinner takes stroke width first and modifier last.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SpinnerComposables.spinner(strokeWidth, changedFlags, this.mask, color, composer, modifier);
        return Unit.INSTANCE;
    }
}
