/*
 * Reruns SetStatusBarColor with the arguments of its last call when its recompose scope is
 * invalidated. The stored changedFlags gets bit 0 set and goes through updateChangedFlags, and
 * defaultFlags is passed unchanged. The stored colorMapper is the value SetStatusBarColor had
 * already resolved.
 */
package app.ui.systembars;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;

public final class StatusBarEffectLambda implements Function2 {
    public final long color;
    public final boolean darkIcons;
    public final Function1 colorMapper;
    public final int changedFlags;
    public final int defaultFlags;

    public StatusBarEffectLambda(long color, boolean darkIcons, Function1 colorMapper,
                                 int changedFlags, int defaultFlags) {
        this.color = color;
        this.darkIcons = darkIcons;
        this.colorMapper = colorMapper;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        SystemBarsKt.SetStatusBarColor(this.color, this.darkIcons, this.colorMapper, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
