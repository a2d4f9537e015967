package ui.scroll

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import scrolling.Request
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume

private suspend fun bringIntoViewRunner(
    node: ScrollNode,
    childCoordinates: LayoutCoordinates,
    boundsProvider: () -> Rect?,
) {
    val responder = node.responder
    val localRect = LocalRectProvider(node, childCoordinates, boundsProvider)
    // If there are no bounds, there is nothing to show.
    val nodeRect = localRect.invoke() ?: return
    // If the bounds are already fully visible, the call returns without queueing a request.
    if (responder.isFullyVisible(nodeRect, responder.viewportSize)) return
    suspendCancellableCoroutine { continuation: CancellableContinuation<Unit> ->
        val newRequest = Request(localRect, continuation)
        val service = responder.requestQueue

        val currentBounds = localRect.invoke() ?: run {
            // Short-circuit if we have no bounds.
            continuation.resume(Unit)
            return@suspendCancellableCoroutine
        }
        // A cancelled caller's request is taken out of the queue.
        continuation.invokeOnCancellation { service.requests.remove(newRequest) }

        val requests = service.requests
        // Each request sits after the nearest one that contains it, so containing requests come
        // before the ones they contain.
        var index = requests.size - 1

        // Walk the queue from the end to find where the new request goes.
        searchLoop@ while (index >= 0) {
            // Queued requests whose bounds are now null are passed over.
            val itemBounds = requests[index].currentBounds.invoke()
            if (itemBounds != null) {
                val intersect = currentBounds.intersect(itemBounds)
                when {
                    // The request at index fully contains the new request, so the new request
                    // goes right after it.
                    intersect == currentBounds -> {
                        requests.add(index + 1, newRequest)
                        break@searchLoop
                    }
                    // Neither request contains the other.
                    intersect != itemBounds -> {
                        val cancellationException =
                            CancellationException(
                                "bringIntoView call interrupted by a newer, non-overlapping " +
                                    "call",
                            )
                        for (i in requests.size - 1 downTo index) {
                            requests[i].continuation.cancel(cancellationException)
                        }
                    }
                }
            }
            index--
        }

        // The index only drops below zero when no containing request broke the loop.
        if (index < 0) {
            // No queued request contains the new one, so it goes first.
            requests.add(0, newRequest)
        }

        // If an animation is already running, no second one is started.
        if (!responder.isAnimating) responder.startAnimation()
    }
}
