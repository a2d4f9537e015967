package ui.scroll

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Scrolls the queued requests of a [ScrollNode] into its viewport, one after the other, and
 * resumes each caller once its request has been served.
 */
internal class ScrollResponder(private val node: ScrollNode) {
    /** The size of the node's viewport, as last measured. */
    var viewportSize: IntSize = IntSize.Zero

    val requestQueue = RequestQueue()

    /** True while the queue is being served. */
    var isAnimating: Boolean = false
        private set

    /** Whether [bounds], in the node's coordinates, lie wholly inside a viewport of [size]. */
    fun isFullyVisible(bounds: Rect, size: IntSize): Boolean =
        bounds.left >= 0f && bounds.top >= 0f &&
            bounds.right <= size.width && bounds.bottom <= size.height

    /**
     * Serves the queue from its first request (the outermost) to its last (the innermost): each
     * one is scrolled into view along the node's axis, then its caller goes on.
     */
    fun startAnimation() {
        isAnimating = true
        node.coroutineScope.launch {
            try {
                val requests = requestQueue.requests
                while (requests.isNotEmpty()) {
                    val request = requests.removeAt(0)
                    val bounds = request.currentBounds.invoke()
                    try {
                        if (bounds != null && !isFullyVisible(bounds, viewportSize)) {
                            node.scrollState.animateScrollBy(scrollDelta(bounds))
                        }
                    } catch (e: Throwable) {
                        request.continuation.resumeWithException(e)
                        throw e
                    }
                    request.continuation.resume(Unit)
                }
            } finally {
                isAnimating = false
            }
        }
    }

    /**
     * How far to scroll so that [bounds] come into view: their start goes to the viewport's start
     * when they lie before it or are longer than it, else their end goes to the viewport's end.
     */
    private fun scrollDelta(bounds: Rect): Float {
        val start = if (node.vertical) bounds.top else bounds.left
        val end = if (node.vertical) bounds.bottom else bounds.right
        val viewport = (if (node.vertical) viewportSize.height else viewportSize.width).toFloat()
        return when {
            start < 0f || end - start > viewport -> start
            end > viewport -> end - viewport
            else -> 0f
        }
    }
}
