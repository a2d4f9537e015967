// Keeps the names that the paged list's loading rows call for the node emission that Compose's Column compiles to (the same as app.compose.outline.ComposeOutlines).
package helpers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import app.compose.outline.ComposeOutlines

object ComposeHelpers {
    fun updateCompositeKeyHash(hash: Int, composer: Composer, key: Int, setter: Function2<*, *, Unit>) =
        ComposeOutlines.updateCompositeKeyHash(hash, composer, key, setter)

    fun startContent(changed: Int, materializer: Function3<Any?, Composer, Int, Unit>, updater: SkippableUpdater<Any>, composer: Composer, key: Int) =
        ComposeOutlines.materializeModifier(changed, materializer, updater, composer, key)

    fun endColumn(composer: Composer, vararg isNode: Boolean) = ComposeOutlines.endLayoutGroups(composer, *isNode)
}
