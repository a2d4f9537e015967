// Kept name for a Compose scroll controller as the merged holder scrolls through it: a scroll at a priority, running the given block in its scope.
package app.scroll

import androidx.compose.foundation.MutatePriority
import app.compose.lambdas.ScrollBlock

interface ScrollController {
  suspend fun scroll(priority: MutatePriority, block: ScrollBlock)
}
