// Stands in for Compose runtime's composer implementation and its recompose scope as the bottom sheet's Java composables hold them: the composer wrapped (Composer is sealed), with the calls they make on it, and a scope whose restart block is set as a field.
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.ScopeUpdateScope

class WrappedComposer(@JvmField val composer: Composer) {
  fun startRestartGroup(key: Int) {
    composer.startRestartGroup(key)
  }

  /** The scope that recomposes the group, or null when nothing read state in it. */
  fun endRestartGroup(): RecomposeScopeImpl? = composer.endRestartGroup()?.let { RecomposeScopeImpl(it) }

  fun startReplaceGroup(key: Int) = composer.startReplaceGroup(key)

  /** Ends the current node when [isNode], else the current group. */
  fun end(isNode: Boolean) {
    if (isNode) composer.endNode() else composer.endReplaceGroup()
  }

  fun startDefaults() = composer.startDefaults()

  fun endDefaults() = composer.endDefaults()

  fun getDefaultsInvalid(): Boolean = composer.defaultsInvalid

  fun getSkipping(): Boolean = composer.skipping

  fun skipToGroupEnd() = composer.skipToGroupEnd()

  fun changed(value: Any?): Boolean = composer.changed(value)

  fun changed(value: Boolean): Boolean = composer.changed(value)

  fun changed(value: Float): Boolean = composer.changed(value)

  fun changed(value: Long): Boolean = composer.changed(value)

  fun changedInstance(value: Any?): Boolean = composer.changedInstance(value)

  fun rememberedValue(): Any? = composer.rememberedValue()

  fun updateRememberedValue(value: Any?) = composer.updateRememberedValue(value)

  @OptIn(androidx.compose.runtime.InternalComposeApi::class)
  fun <T> consume(key: CompositionLocal<T>): T = composer.consume(key)
}

/** The scope of a restart group: recomposing runs [block], which the composable sets after ending the group. */
class RecomposeScopeImpl(scope: ScopeUpdateScope) {
  @JvmField
  var block: Function2<*, *, *>? = null

  init {
    scope.updateScope { composer, changed ->
      @Suppress("UNCHECKED_CAST")
      (block as Function2<Composer, Int, Any?>?)?.invoke(composer, changed)
    }
  }
}
