// Kept name for the merged holder's scroll block (kind 2): it runs the caller's block in the holder's scroll scope.
package app.compose.lambdas

import app.core.TaggedHolder

class ScrollBlock(
  private val holder: TaggedHolder,
  private val block: suspend (Any?) -> Unit,
  private val completion: Any?,
  private val kind: Int,
) {
  suspend fun invoke() {
    block(holder.primary)
  }
}
