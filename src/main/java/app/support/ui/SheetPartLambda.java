/*
 * Re-runs Tabs.TabRow with the stored selection, colours, indicator, divider and tab content when
 * invoked with a composer and an Integer. TabRow is called without any default mask.
 */
package app.support.ui;

import app.ui.Tabs;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class SheetPartLambda implements Function2 {
    public final int selectedIndex;
    public final Modifier modifier;
    public final long backgroundColor;
    public final long contentColor;
    public final Function3 indicator;
    public final Function2 divider;
    /**
     * Typed as Function2, but the constructor only ever assigns a ComposableLambda, which is why
     * the cast in invoke holds.
     */
    public final Function2 tabs;
    public final int changedFlags;

    public SheetPartLambda(int selectedIndex, Modifier modifier, long backgroundColor, long contentColor,
            Function3 indicator, Function2 divider, ComposableLambda tabs, int changedFlags) {
        this.selectedIndex = selectedIndex;
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.indicator = indicator;
        this.divider = divider;
        this.tabs = tabs;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Calls the runtime's own RecomposeScopeImplKt.updateChangedFlags, with bit 0 set as in
        // the other re-run lambdas here.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ComposableLambda tabsContent = (ComposableLambda) this.tabs;
        Tabs.TabRow(this.selectedIndex, this.modifier, this.backgroundColor, this.contentColor, this.indicator,
                this.divider, tabsContent, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
