// Kept names for the steps of Compose's rememberCoroutineScope as the app's Java composables inline them: the two groups it opens with what they remember, and the holder it stores.
package helpers

import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope
import runtime.CoroutineScopeHolder

object RememberHelpers {
  /** Opens the replace groups [outer] and [inner] (the caller ends both) and returns what the slot remembers. */
  @JvmStatic
  fun startGroupsAndGetRemembered(composer: Composer, outer: Int, inner: Int): Any? {
    composer.startReplaceGroup(outer)
    composer.startReplaceGroup(inner)
    return composer.rememberedValue()
  }

  /** Remembers [scope] in its holder, which cancels it when the composition forgets it. */
  @JvmStatic
  fun storeCompositionScope(scope: CoroutineScope, composer: Composer): CoroutineScopeHolder {
    val holder = CoroutineScopeHolder(scope)
    composer.updateRememberedValue(holder)
    return holder
  }
}
