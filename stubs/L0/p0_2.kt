// Kept name for Compose runtime's restart scope (RecomposeScopeImpl, internal to the runtime) as Java code sets its block (d).
package L0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

class p0_2(scope: ScopeUpdateScope) {
  /** The block that recomposes the scope: a (Composer, Int) function. */
  @JvmField
  var d: Any? = null

  init {
    @Suppress("UNCHECKED_CAST")
    scope.updateScope { composer, changed -> (d as (Composer, Int) -> Any?).invoke(composer, changed) }
  }
}
