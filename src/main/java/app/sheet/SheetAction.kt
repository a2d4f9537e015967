package app.sheet

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.runtime.MutableState
import app.support.ui.BottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

typealias SheetAnchors = app.support.ui.SheetAnchors

/** The sheet's accessibility action: [kind] 0 expands it, 1 collapses it, in [scope]; the action is handled. */
class SheetAction(private val sheet: BottomSheetState, private val scope: CoroutineScope, private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean {
        scope.launch { if (kind == 0) sheet.expand() else sheet.collapse() }
        return true
    }
}

/** A carousel: its list, the selected item's index (null when none) and what scrolls it. */
class CarouselState(
    @JvmField val listState: LazyListState,
    @JvmField val selectedIndex: MutableState<Int?>,
    @JvmField val scroller: CarouselScroller,
)

/** Scrolls the carousel's list by an offset in [scope]. */
class CarouselScroller(private val scope: CoroutineScope, private val listState: LazyListState) {
    fun scrollTo(offset: Int) {
        scope.launch { listState.animateScrollBy(offset.toFloat()) }
    }
}
