package ui.scroll

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Gives the bounds that [boundsProvider] reports in [childCoordinates], moved into the coordinates
 * of [node]. It gives null while either is not placed, or when the provider gives null.
 */
internal class LocalRectProvider(
    private val node: ScrollNode,
    private val childCoordinates: LayoutCoordinates,
    private val boundsProvider: () -> Rect?,
) : () -> Rect? {
    override fun invoke(): Rect? {
        val coordinates = node.layoutCoordinates ?: return null
        if (!childCoordinates.isAttached) return null
        val bounds = boundsProvider.invoke() ?: return null
        return bounds.translate(coordinates.localBoundingBoxOf(childCoordinates, false).topLeft)
    }
}
