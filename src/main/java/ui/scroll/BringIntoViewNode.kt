/*
 * Finds the nearest bring-into-view responder above a scroll node, falling back to the node's
 * default parent, and asks it to show the provided bounds once the node has layout coordinates.
 */
package ui.scroll

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.findNearestAncestor

private suspend fun bringIntoViewNode(
    node: ScrollNode,
    boundsProvider: () -> Rect?,
) {
    val responder: BringIntoViewResponder =
        node.findNearestAncestor(ResponderTraverseKey) as BringIntoViewResponder?
            ?: node.defaultParent
    val coordinates = node.layoutCoordinates ?: return
    responder.bringChildIntoView(coordinates, boundsProvider)
}
