package ui.scroll

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.LayoutAwareModifierNode

/**
 * A node whose bounds a [BringIntoViewResponders] brings into view. It is registered with the
 * requester while attached, and keeps the coordinates it was last placed at.
 */
internal class RequesterNode(
    private val requester: BringIntoViewResponders,
    val defaultParent: BringIntoViewResponder,
) : Modifier.Node(), LayoutAwareModifierNode {
    /** Null until the node is placed. */
    var layoutCoordinates: LayoutCoordinates? = null
        private set

    override fun onAttach() {
        requester.requesters.add(this)
    }

    override fun onDetach() {
        requester.requesters.remove(this)
        layoutCoordinates = null
    }

    override fun onPlaced(coordinates: LayoutCoordinates) {
        layoutCoordinates = coordinates
    }
}
