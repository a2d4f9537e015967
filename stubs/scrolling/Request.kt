// Keeps the name of Compose foundation's ContentInViewNode.Request (a queued bring-into-view call), which is internal to foundation.
package scrolling

import androidx.compose.ui.geometry.Rect
import kotlinx.coroutines.CancellableContinuation

class Request(
  /** The bounds to bring into view, in the scrolling node's coordinates, as they are now. */
  val currentBounds: () -> Rect?,
  /** Resumed when the request has been served. */
  val continuation: CancellableContinuation<Unit>,
)
