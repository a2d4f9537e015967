/*
 * Carries the arguments of a filter row so the row can be recomposed. invoke takes a Composer and
 * an int and re-calls one of two composables with the captured values:
 * FilterToggleComposables.FilterToggleRow when mode is 0, and FilterChipComposables.FilterChipRow
 * otherwise. Both branches pass the same fields in the same order, so adding a parameter means
 * changing both.
 */
package app.ride.location;

import app.map.MapManager;
import app.ui2.FilterChipComposables;
import app.ui2.FilterToggleComposables;

import java.util.List;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableActionLambda implements Function2 {

    /**
     * Only 0 selects the toggle row; every other value, not just 1, falls to the chip row.
     */
    public final int mode;
    public final MapManager filterState;
    public final Function0 onAction;
    public final Function1 onChange;
    public final List items;
    public final Boolean enabled;
    public final boolean checked;
    public final int changedBits;

    public ComposableActionLambda(
            MapManager filterState,
            Function0 onAction,
            Function1 onChange,
            List items,
            Boolean enabled,
            boolean checked,
            int changedBits,
            int mode) {
        this.mode = mode;
        this.filterState = filterState;
        this.onAction = onAction;
        this.onChange = onChange;
        this.items = items;
        this.enabled = enabled;
        this.checked = checked;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (mode) {
            case 0:
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // The int argument is read and dropped. The flags handed on are changedBits with
                // bit 1 forced on and run through L0.r_2.g0, so a captured 6 goes in as 7 and a
                // captured 7 stays 7.
                int changed = L0.r_2.g0(changedBits | 1);
                FilterToggleComposables.FilterToggleRow(
                        filterState,
                        onAction,
                        onChange,
                        items,
                        enabled,
                        checked,
                        composer,
                        changed);
                return Tf.y_2.a;

            default: // 1
                composer = (Composer) p1;
                ((Number) p2).intValue();
                changed = L0.r_2.g0(changedBits | 1);
                FilterChipComposables.FilterChipRow(
                        filterState,
                        onAction,
                        onChange,
                        items,
                        enabled,
                        checked,
                        composer,
                        changed);
                return Tf.y_2.a;
        }
    }
}
