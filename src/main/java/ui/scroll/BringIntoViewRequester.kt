package ui.scroll

import androidx.compose.ui.geometry.Rect

/**
 * Asks the containers above a node to scroll so that a rectangle of the node comes into view.
 */
internal interface BringIntoViewRequester {
    /**
     * Returns once the containers have scrolled [localRect], given in the node's own coordinates,
     * into view as far as they can.
     */
    suspend fun bringIntoView(localRect: Rect)
}
