// Keeps the names that the app's compiled screens call for the node emission that Compose's inline layouts (Column, Box) compile to.
package app.compose.outline

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

object ComposeOutlines {
  /** Stores [hash] as the node's composite key hash through [setter], remembering it. */
  @JvmStatic
  fun updateCompositeKeyHash(hash: Int, composer: Composer, key: Int, setter: Function2<*, *, Unit>) {
    composer.updateRememberedValue(key)
    @Suppress("UNCHECKED_CAST")
    composer.apply(hash, setter as Function2<Any?, Int, Unit>)
  }

  /** Sets the node's modifier with [materializer], then opens the group [groupKey] of its content. */
  @JvmStatic
  fun materializeModifier(
    changed: Int,
    materializer: Function3<Any?, Composer, Int, Unit>,
    updater: SkippableUpdater<Any>,
    composer: Composer,
    groupKey: Int,
  ) {
    materializer(updater, composer, changed)
    composer.startReplaceableGroup(groupKey)
  }

  /** Closes what a layout opened, in order: a node where the flag is set, a group where it is not. */
  @JvmStatic
  fun endLayoutGroups(composer: Composer, vararg isNode: Boolean) {
    for (node in isNode) if (node) composer.endNode() else composer.endReplaceableGroup()
  }
}
