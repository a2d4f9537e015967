// Keeps the names that the where-to-go route content calls for the node emission that Compose's inline Box compiles to; they hand on to app.compose.outline.ComposeOutlines.
package outlines

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import app.compose.outline.ComposeOutlines

object LayoutOutlines {
  @JvmStatic
  fun setCompositeKeyHash(hash: Int, composer: Composer, key: Int, setter: Function2<*, *, Unit>) =
    ComposeOutlines.updateCompositeKeyHash(hash, composer, key, setter)

  @JvmStatic
  fun startContent(changed: Int, materializer: Function3<Any?, Composer, Int, Unit>, updater: SkippableUpdater<Any>, composer: Composer, groupKey: Int) =
    ComposeOutlines.materializeModifier(changed, materializer, updater, composer, groupKey)

  @JvmStatic
  fun endContent(composer: Composer, vararg isNode: Boolean) = ComposeOutlines.endLayoutGroups(composer, *isNode)
}
