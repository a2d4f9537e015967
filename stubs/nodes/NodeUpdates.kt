// Kept name for Compose UI's composite key hash update of the node being emitted (the layout's outlined helper); hands on to app.compose.outline.ComposeOutlines.
package nodes

import runtime.unwrapComposer
import androidx.compose.runtime.Composer
import app.compose.outline.ComposeOutlines

object NodeUpdates {
  @JvmStatic
  fun setCompositeKey(hash: Int, composer: Any, key: Int, setter: Function2<*, *, Unit>) =
    ComposeOutlines.updateCompositeKeyHash(hash, composer.unwrapComposer(), key, setter)
}
