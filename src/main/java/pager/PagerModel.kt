package pager

import androidx.lifecycle.ViewModel
import flows.MutableStateFlow

/** A pager's state: the page shown and the one shown before it. */
data class PagerState(val page: Int = 0, val previousPage: Int = 0)

/**
 * A pager: [pageState] is the page that the pager scrolls to, [state] what its content shows. A
 * tab picked moves both; a page swiped to moves only the content's state, as the pager is there.
 */
class PagerModel : ViewModel() {
    val pageState = MutableStateFlow(0)

    val state = MutableStateFlow(PagerState())

    fun setState(expected: Any?, update: (PagerState) -> PagerState) {
        state.updateState(expected, update(state.value))
    }
}

/** The content's state moved to [page]; the page shown until then becomes the previous one. */
class PageStateUpdate private constructor(private val page: Int) : (PagerState) -> PagerState {
    /** A tab picked on [model]. */
    constructor(model: PagerModel, page: Int) : this(page)

    /** A page swiped to on [model]. */
    constructor(page: Int, model: PagerModel) : this(page)

    override fun invoke(state: PagerState): PagerState = PagerState(page, state.page)
}
