// Kept names for the pieces of Compose's inlined layout node emission as the car list's card calls them: the composite key setter, the modifier's materializer, and the column's closing groups.
package outlined

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

object ComposeOutlines {
  /** Stores [keyHash] and applies it to the node with [setter]. */
  @JvmStatic
  fun updateCompositeKey(keyHash: Int, composer: Composer, value: Int, setter: Any.(Int) -> Unit) {
    composer.updateRememberedValue(keyHash)
    composer.apply(value, setter)
  }

  /** Runs [materializer] on the node being emitted, then opens the content's group under [key]. */
  @JvmStatic
  fun invokeMaterializer(changed: Int, materializer: (SkippableUpdater<Any?>, Composer, Int) -> Unit, updater: SkippableUpdater<Any?>, composer: Composer, key: Int) {
    materializer(updater, composer, changed)
    composer.startReplaceableGroup(key)
  }

  /** Closes the column's content group, its node, and the two groups opened around it. */
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun endColumn(composer: Composer, a: Boolean, isNode: Boolean, c: Boolean, d: Boolean) {
    composer.endReplaceableGroup()
    if (isNode) composer.endNode()
    composer.endReplaceableGroup()
    composer.endReplaceableGroup()
  }
}
