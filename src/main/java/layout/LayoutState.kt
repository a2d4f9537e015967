package layout

import androidx.compose.foundation.lazy.LazyListState

/** The state of the station screen's layout: where its list is scrolled to. */
class LayoutState {
    val listState = LazyListState()
}
