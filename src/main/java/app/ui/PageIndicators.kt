/*
 * Draws page dots for a horizontal pager. Indicator and WrappedIndicator each turn the caller's
 * packed colours and float sizes into Color and Dp and call PagerDots under the composer they were
 * given. Indicator first wraps the PagerState in a StateHolderWrapper, while WrappedIndicator
 * takes one directly. PagerDots lays a row of inactive dots and then draws one active dot over
 * that row, placed by a ProgressIndexMapper built from the page mapping, the wrapper and the sizes
 * in pixels.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import app.support.ui.ProgressIndexMapper
import app.support.ui.StateHolderWrapper

/**
 * A row of page dots under a pager: one dot per page in the inactive colour, and one dot in the
 * active colour that slides with the pager's scroll. Called with the caller's composer.
 */
object PageIndicators {

    /** The dots for [pagerState]; the state is held in a wrapper for the sliding dot. */
    @JvmStatic
    fun Indicator(
        pagerState: PagerState,
        pageCount: Int,
        modifier: Modifier,
        pageIndexMapping: (Int) -> Int,
        activeColor: Long,
        inactiveColor: Long,
        indicatorWidth: Float,
        indicatorHeight: Float,
        spacing: Float,
        indicatorShape: Shape,
        composer: Composer,
        changed: Int,
    ) {
        // The wrapper is remembered per pagerState, so a new pager state gets a new wrapper and
        // the same state keeps its wrapper across recompositions.
        val call: @Composable () -> Unit = {
            val wrapper = remember(pagerState) { StateHolderWrapper(pagerState) }
            PagerDots(
                wrapper, pageCount, modifier, pageIndexMapping, Color(activeColor.toULong()),
                Color(inactiveColor.toULong()), Dp(indicatorWidth), Dp(indicatorHeight), Dp(spacing), indicatorShape,
            )
        }
        // Only bit 0 of changed, the force flag, is passed on. The lambda has no parameters of its
        // own for the other bits to describe.
        @Suppress("UNCHECKED_CAST")
        (call as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }

    /** The dots for the pager state that [wrapper] holds. */
    @JvmStatic
    fun WrappedIndicator(
        wrapper: StateHolderWrapper,
        pageCount: Int,
        modifier: Modifier,
        pageIndexMapping: (Int) -> Int,
        activeColor: Long,
        inactiveColor: Long,
        indicatorWidth: Float,
        indicatorHeight: Float,
        spacing: Float,
        indicatorShape: Shape,
        composer: Composer,
        changed: Int,
    ) {
        // The caller owns the wrapper here, so nothing is remembered before drawing.
        val call: @Composable () -> Unit = {
            PagerDots(
                wrapper, pageCount, modifier, pageIndexMapping, Color(activeColor.toULong()),
                Color(inactiveColor.toULong()), Dp(indicatorWidth), Dp(indicatorHeight), Dp(spacing), indicatorShape,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (call as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }
}

@Composable
private fun PagerDots(
    wrapper: StateHolderWrapper,
    pageCount: Int,
    modifier: Modifier,
    pageIndexMapping: (Int) -> Int,
    activeColor: Color,
    inactiveColor: Color,
    indicatorWidth: Dp,
    indicatorHeight: Dp,
    spacing: Dp,
    indicatorShape: Shape,
) {
    val density = LocalDensity.current
    // The mapper works with an IntOffset in pixels, so the sizes are rounded with the current
    // density. For example, 8.dp at density 2.0 becomes 16 px.
    val indicatorWidthPx = with(density) { indicatorWidth.roundToPx() }
    val spacingPx = with(density) { spacing.roundToPx() }
    // Both the row and the active dot are aligned to CenterStart. A zero offset therefore puts the
    // active dot exactly over the first dot.
    Box(modifier = modifier, contentAlignment = Alignment.CenterStart) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val dot = Modifier.size(indicatorWidth, indicatorHeight).background(inactiveColor, indicatorShape)
            // If pageCount is zero or negative, repeat draws no dots.
            repeat(pageCount) { Box(dot) }
        }
        // The active dot is offset by the pager's scroll position, a page's step being one dot
        // plus the spacing.
        val offset = remember(pageIndexMapping, wrapper, pageCount, indicatorWidthPx, spacingPx) {
            // The mapper is rebuilt only when one of these keys changes. The pixel sizes are keys,
            // so a change of density also rebuilds it.
            ProgressIndexMapper(pageIndexMapping, wrapper, pageCount, indicatorWidthPx, spacingPx)
        }
        // This box is drawn after the row, so it sits on top. When pageCount is 0 it keeps its
        // size but has no background, so nothing shows.
        Box(
            Modifier
                .offset { offset.invoke(this) as IntOffset }
                .size(indicatorWidth, indicatorHeight)
                .then(if (pageCount > 0) Modifier.background(activeColor, indicatorShape) else Modifier),
        )
    }
}
