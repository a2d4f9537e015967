@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ui.scroll

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.findNearestAncestor

internal class BringIntoViewResponders : BringIntoViewRequester {
    /**
     * Nodes whose parents are asked to bring a rectangle into view.
     */
    val requesters = MutableVector<RequesterNode>(16)

    /**
     * Asks the parent responder of each registered node to bring [localRect] into view.
     */
    override suspend fun bringIntoView(localRect: Rect) {
        val size = requesters.size
        // With no registered requesters the call returns at once, which keeps the do-while from
        // reading an empty array.
        if (size <= 0) return
        // The backing array can be longer than size, so the loop stops at the size captured above.
        val requesters = requesters.content
        var index = 0
        do {
            val node = requesters[index] as RequesterNode
            // With no responder ancestor, the node's default parent handles the request.
            val responder =
                node.findNearestAncestor(ResponderTraverseKey) as BringIntoViewResponder?
                    ?: node.defaultParent
            val coordinates = node.layoutCoordinates
            // Nodes not yet laid out are skipped.
            if (coordinates != null) {
                responder.bringChildIntoView(coordinates) { localRect }
            }
            index++
        } while (index < size)
    }
}
