package ui.scroll

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.LayoutAwareModifierNode
import androidx.compose.ui.unit.IntSize

/**
 * The node of a container that scrolls [scrollState] along one axis (vertical or horizontal). Its
 * [responder] scrolls the bounds of queued requests into view; requests it has no part in go to
 * the nearest responder ancestor, or [defaultParent] when there is none.
 */
internal class ScrollNode(
    val scrollState: ScrollableState,
    val vertical: Boolean,
    val defaultParent: BringIntoViewResponder,
) : Modifier.Node(), LayoutAwareModifierNode {
    /** Null until the node is placed. */
    var layoutCoordinates: LayoutCoordinates? = null
        private set

    val responder = ScrollResponder(this)

    override fun onPlaced(coordinates: LayoutCoordinates) {
        layoutCoordinates = coordinates
    }

    override fun onRemeasured(size: IntSize) {
        responder.viewportSize = size
    }

    override fun onDetach() {
        layoutCoordinates = null
    }
}
