/*
 * Restart block for two composables: kind 0 reruns SetSystemBarsColor, and any other kind reruns
 * SetNavigationBarColor. Each call gets the stored arguments, the stored changedFlags with bit 0
 * set through updateChangedFlags, and the stored defaultFlags. SetSystemBarsColor registers kind 0
 * and SetNavigationBarColor registers kind 1.
 */
package app.ui.systembars;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SystemBarsLambda implements Function2 {
    public final int kind;
    public final long color;
    public final boolean darkIcons;
    public final boolean contrastEnforced;
    public final Function1 colorMapper;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * kind is the last argument, after both flag ints; the booleans and colorMapper are the values
     * its callers had already resolved.
     */
    public SystemBarsLambda(long color, boolean darkIcons, boolean contrastEnforced,
                            Function1 colorMapper,
                            int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.color = color;
        this.darkIcons = darkIcons;
        this.contrastEnforced = contrastEnforced;
        this.colorMapper = colorMapper;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
            {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                SystemBarsKt.SetSystemBarsColor(this.color, this.darkIcons, this.contrastEnforced,
                        this.colorMapper, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }
            // Any kind other than 0, not just 1, reaches SetNavigationBarColor.
            default:
            {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                SystemBarsKt.SetNavigationBarColor(this.color, this.darkIcons, this.contrastEnforced,
                        this.colorMapper, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
