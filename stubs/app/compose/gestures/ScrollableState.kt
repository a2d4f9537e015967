// Kept name for Compose foundation's ScrollableState as the merged holder implements it: a scroll at a priority, whose block is handed the scroll's scope.
package app.compose.gestures

import androidx.compose.foundation.MutatePriority

interface ScrollableState {
  suspend fun scroll(priority: MutatePriority, block: suspend (Any?) -> Unit)
}
