// Kept name for the shrunk code's outlined steps of Compose's inlined Layout: w sets the node's key hash, x its modifier, y closes the groups.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package Fd

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode

object l {
  /** Stores [hash] as the remembered value and applies [value] to the node through [setter]. */
  @JvmStatic
  fun w(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, Unit>) {
    composer.updateRememberedValue(hash)
    @Suppress("UNCHECKED_CAST")
    composer.apply(value, setter as ComposeUiNode.(Int) -> Unit)
  }

  /** Runs [materializer] with the node's [updater], then opens the content's group [key]. */
  @JvmStatic
  fun x(changed: Int, materializer: Function3<Any?, Composer, Int, Unit>, updater: Any?, composer: Composer, key: Int) {
    materializer.invoke(updater, composer, changed)
    composer.startReplaceableGroup(key)
  }

  /** Ends four groups in turn; a true flag ends the node instead of a group. */
  @JvmStatic
  fun y(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
    for (node in booleanArrayOf(first, second, third, fourth)) {
      if (node) composer.endNode() else composer.endReplaceableGroup()
    }
  }

  /** The three strings joined. */
  @JvmStatic
  fun s(first: String?, second: String?, third: String?): String = "$first$second$third"

  /** The strings with the number between them. */
  @JvmStatic
  fun r(first: String, value: Float, last: String): String = "$first$value$last"
}
