/*
 * Captures two arguments, the caller's change flags and a kind, so that invoke can call a
 * lifecycle effect from SystemBarsKt again with the composer it receives, returning Unit.
 */
package app.rent;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.systembars.BaseViewModel;
import app.ui.systembars.SystemBarsKt;

/**
 * Restart block for the lifecycle effects. Kind 5 re-runs LifecycleEffect, and any other kind
 * re-runs LifecycleEffectKeyed, with the captured arguments.
 */
public final class RentalInfo implements Function2 {
    public final Object first;
    public final Object second;
    public final int changedFlags;
    public final int kind;

    public RentalInfo(Object first, Object second, int changedFlags, int kind) {
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Bit 0 is set before updateChangedFlags, so flags of 4 reach it as 5.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        switch (this.kind) {
            case 5:
                SystemBarsKt.LifecycleEffect((FlowCollector) this.first, (Function0) this.second, composer, changed);
                return Unit.INSTANCE;
            default:
                // Every kind other than 5, including 0, casts first to BaseViewModel and second to
                // Function2, and other types throw ClassCastException.
                SystemBarsKt.LifecycleEffectKeyed((BaseViewModel) this.first, (Function2) this.second, composer, changed);
                return Unit.INSTANCE;
        }
    }
}
