/*
 * Renders one page of an endlessly repeating wheel picker. It maps the page number back to an
 * item, and the text's scale and opacity fall off with distance from the pager's current scroll
 * position. The label is remembered per item source and page, while the fade is recomputed on each
 * recomposition.
 */
package app.support.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import kotlin.math.abs
import theme.TextColor

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun WheelItemText(
    contentPadding: PaddingValues,
    alignment: Alignment,
    itemText: (Any?) -> String,
    items: List<Any?>,
    startIndex: Int,
    scrollState: PagerState,
    scaleEnabled: Boolean,
    fontSize: TextUnit,
    fontWeight: FontWeight?,
    letterSpacing: TextUnit,
    lineHeight: TextUnit,
    page: Int
) {
    Box(modifier = Modifier.fillMaxSize().padding(contentPadding), contentAlignment = alignment) {
        val text = remember(itemText, items, page, startIndex) {
            // Pages repeat the items endlessly, so the page is wrapped into the list range
            var index = page - startIndex
            val size = items.size
            if (size != 0) {
                // Negative differences wrap too: with startIndex 1000, page 998 and 5 items, index
                // -2 becomes 3. The size check avoids floorMod dividing by zero.
                index = Math.floorMod(index, size)
            }
            itemText(items[index])
        }
        // Signed distance in pages between the scroll position and this page; for example,
        // currentPage 5 with fraction 0.3 gives -0.7 for page 6.
        val pageOffset = (scrollState.currentPage - page) + scrollState.currentPageOffsetFraction
        // Equals 1 on the page at the scroll position and falls linearly to 0 at one page away or
        // more; page 6 above gets 0.3.
        val fraction = 1f - abs(pageOffset).coerceIn(0f, 1f)
        // Scale runs from 0.8 to 1 and alpha from 0.3 to 1 as fraction rises; at 0.3 that gives
        // scale 0.86 and alpha 0.51.
        Text(
            text = text,
            modifier = if (scaleEnabled) Modifier.scale(fraction * 0.2f + 0.8f) else Modifier,
            color = TextColor.copy(alpha = 0.7f * fraction + 0.3f),
            fontSize = fontSize,
            fontWeight = fontWeight,
            letterSpacing = letterSpacing,
            textAlign = TextAlign.Center,
            lineHeight = lineHeight,
            maxLines = 1
        )
    }
}
