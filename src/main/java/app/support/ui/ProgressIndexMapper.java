/*
 * Computes the horizontal offset of a page indicator's moving marker from a pager's current page
 * and scroll fraction. Page numbers are mapped through indexMapper, and the result is scaled by
 * item width plus spacing.
 */
package app.support.ui;

import androidx.compose.ui.unit.IntOffsetKt;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.unit.Density;
import units.PackedOffset;

public final class ProgressIndexMapper implements Function1 {

    public final Function1 indexMapper;

    public final StateHolderWrapper wrapper;

    public final int pageCount;

    public final int itemWidth;

    public final int itemSpacing;

    public ProgressIndexMapper(Function1 indexMapper, StateHolderWrapper wrapper, int pageCount, int itemWidth, int itemSpacing) {
        this.indexMapper = indexMapper;
        this.wrapper = wrapper;
        this.pageCount = pageCount;
        this.itemWidth = itemWidth;
        this.itemSpacing = itemSpacing;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object densityArg) {
        // The density is only cast; it takes no part in the calculation.
        Density density = (Density) densityArg;
        StateHolderWrapper wrapper = this.wrapper;
        int currentIndex = ((Number) this.indexMapper.invoke(Integer.valueOf(wrapper.state.getCurrentPage()))).intValue();
        PagerState pagerState = wrapper.state;
        float offsetFraction = pagerState.getCurrentPageOffsetFraction();
        // Interpolates between the mapped current index and the mapped neighbour index
        float position = (((Number) this.indexMapper.invoke(Integer.valueOf(pagerState.getCurrentPage() + ((int) Math.signum(offsetFraction))))).intValue() - currentIndex) * Math.abs(offsetFraction) + currentIndex;
        // With an identity mapper, page 2 and fraction -0.25 give neighbour page 1 and position
        // 1.75. Width 20 plus spacing 8 then yields x = 49. Position is clamped to 0 through
        // pageCount - 1, or to 0 when pageCount is zero.
        int lastIndex = this.pageCount - 1;
        return PackedOffset.box(IntOffsetKt.IntOffset((int) ((this.itemWidth + this.itemSpacing) * RangesKt.coerceIn(position, 0.0f, lastIndex >= 0 ? lastIndex : 0)), 0));
    }
}
