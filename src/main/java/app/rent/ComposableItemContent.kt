/*
 * Builds two composable content lambdas, one for the items of a month list and one for a remote
 * image, plus a class that adapts the month-list lambda to a raw (scope, index, composer, changed)
 * function. The month lambda reads months[index], wraps its view in a Box, stores the first item's
 * measured height in firstItemHeight and adds a spacer after the last index of allMonths. The
 * image lambda picks what to draw from the ImageState it receives. The class casts its untyped
 * arguments once, at construction, and each invoke runs the stored lambda for the given scope and
 * index.
 */
package app.rent

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.calendar.CalendarMonth
import app.calendar.CalendarMonthView
import app.image.ImageState
import app.imageloading.UrlImage

/**
 * Contenuto di una voce della lista dei mesi; la prima voce registra la propria
 * altezza, l'ultima e' seguita da uno spazio.
 */
internal fun ComposableItemContent(
    months: List<CalendarMonth>,
    allMonths: List<CalendarMonth>,
    firstItemHeight: MutableIntState,
    onDayClick: (Any?, Any?) -> Unit,
    startDate: Pair<String?, *>?,
    endDate: Pair<String?, *>?,
    minDate: Pair<String?, *>?,
    maxDate: Pair<String?, *>?,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val month = months[index]
    Box(
        modifier = if (index == 0) {
            // Only item 0 is measured, and firstItemHeight receives its height in pixels on every
            // size change; remember keeps the same callback instance across recompositions of this
            // item.
            Modifier.onSizeChanged(
                remember { { size: IntSize -> firstItemHeight.intValue = size.height } },
            )
        } else {
            // Other items carry no size tracking, so firstItemHeight reflects item 0 alone.
            Modifier
        },
    ) {
        // onDayClick and the four date pairs are passed through unchanged for every month.
        CalendarMonthView(month, onDayClick, startDate, endDate, minDate, maxDate, false)
    }
    if (index == allMonths.size - 1) {
        // The test uses allMonths, not months; with 12 entries in allMonths only index 11 gets the
        // 16 dp spacer, and an empty allMonths gives -1, which never matches.
        Spacer(Modifier.height(16.dp))
    }
}

/**
 * Contenuto animato di un'immagine remota secondo il suo stato di caricamento.
 */
internal fun ImageStateContent(
    loading: @Composable BoxScope.() -> Unit,
    boxScope: BoxScope,
    error: @Composable BoxScope.() -> Unit,
    modifier: Modifier,
    alignment: Alignment,
    contentScale: ContentScale,
    colorFilter: ColorFilter?,
): @Composable AnimatedContentScope.(ImageState) -> Unit = { state ->
    when (state) {
        // The loading and error slots run in the BoxScope passed to ImageStateContent, not in the
        // AnimatedContentScope of this lambda.
        ImageState.Loading -> loading(boxScope)
        ImageState.Error -> error(boxScope)
        is ImageState.Success -> UrlImage(
            state.url,
            null,
            modifier.testTag("StripeImageFromUrl"),
            alignment,
            contentScale,
            colorFilter = colorFilter,
        )
        else -> {}
    }
}

/** [ComposableItemContent] as a lazy list's item content: the item of the list at the index it is called with. */
internal class ComposableItemContent(
    months: List<*>,
    allMonths: List<*>,
    firstItemHeight: MutableIntState,
    onDayClick: (Any?, Any?) -> Any?,
    startDate: Pair<*, *>?,
    endDate: Pair<*, *>?,
    minDate: Pair<*, *>?,
    maxDate: Pair<*, *>?,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    /**
     * The list casts are unchecked, so a wrong element type surfaces only when months[index] is
     * used as a CalendarMonth; the onDayClick wrapper drops the callback's Any? result to fit the
     * Unit-returning parameter.
     */
    @Suppress("UNCHECKED_CAST")
    private val content = ComposableItemContent(
        months as List<CalendarMonth>, allMonths as List<CalendarMonth>, firstItemHeight, { day, month -> onDayClick(day, month) },
        startDate as Pair<String?, *>?, endDate as Pair<String?, *>?, minDate as Pair<String?, *>?, maxDate as Pair<String?, *>?,
    )

    /**
     * Called once per item with the item's scope, its index and the composer that is rendering it.
     */
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Wrapping the call in a composable lambda lets it be run with the composer and flags
        // given to invoke.
        val item: @Composable () -> Unit = { content(scope, index) }
        // The lambda is invoked as a function of (Composer, Int), and changed and 1 keeps only the
        // lowest flag bit, so changed = 6 passes 0 and changed = 7 passes 1.
        @Suppress("UNCHECKED_CAST")
        (item as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }
}
