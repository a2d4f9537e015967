package ui.scroll

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * A container that can bring a part of one of its children into view.
 */
internal fun interface BringIntoViewResponder {
    /**
     * Brings the bounds that [boundsProvider] gives, in [childCoordinates], into view. A null
     * bound asks for nothing.
     */
    suspend fun bringChildIntoView(childCoordinates: LayoutCoordinates, boundsProvider: () -> Rect?)
}
