/*
 * Captures the arguments of a page-indicator call and replays it for a given Composer, using the
 * kind code to choose between two indicators. Kind 0 treats state as a PagerState and calls
 * PageIndicators.Indicator. Any other kind treats state as a StateHolderWrapper and calls
 * WrappedIndicator. The remaining fields pass through unchanged, and both paths set bit 0 of the
 * stored changed flags via updateChangedFlags.
 */
package app.support.ui;

import app.ui.PageIndicators;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableArgsInvoker implements Function2 {

    /**
     * Selects the branch in invoke: 0 for Indicator, anything else for WrappedIndicator. It must
     * agree with the type stored in state.
     */
    public final int kind;

    /**
     * Declared as Object because it holds either a PagerState or a StateHolderWrapper, depending
     * on kind. A mismatch throws ClassCastException in invoke.
     */
    public final Object state;

    public final int count;

    public final Modifier modifier;

    public final Function1 indexMapper;

    public final long activeColor;

    public final long inactiveColor;

    public final float width;

    public final float height;

    public final float spacing;

    /**
     * The Shape handed to the indicator as its last styling argument, forwarded unchanged.
     */
    public final Shape textColor;

    public final int changed;

    public ComposableArgsInvoker(Object state, int count, Modifier modifier, Function1 indexMapper, long activeColor, long inactiveColor, float width, float height, float spacing, Shape textColor, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.count = count;
        this.modifier = modifier;
        this.indexMapper = indexMapper;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.width = width;
        this.height = height;
        this.spacing = spacing;
        this.textColor = textColor;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.kind) {

            case 0:
                ((Integer) changedArg).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Shape textColor = this.textColor;
                Object pagerState = this.state;
                PageIndicators.Indicator((PagerState) ((PagerState) pagerState), this.count, this.modifier, this.indexMapper, this.activeColor, this.inactiveColor, this.width, this.height, this.spacing, textColor, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) changedArg).intValue();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                float spacing = this.spacing;
                Shape textColor2 = this.textColor;
                Object wrapper = this.state;
                PageIndicators.WrappedIndicator((StateHolderWrapper) wrapper, this.count, this.modifier, this.indexMapper, this.activeColor, this.inactiveColor, this.width, this.height, spacing, textColor2, composer, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
