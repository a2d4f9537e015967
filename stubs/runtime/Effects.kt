// Kept names for Compose runtime's SideEffect and Composer.Empty as the app's Java copy of rememberSaveable calls them.
package runtime

import L0.call
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SideEffect

object Effects {
  @JvmStatic
  fun sideEffect(effect: () -> kotlin.Unit, composer: Composer) {
    composer.call { SideEffect(effect) }
  }
}

object Composers {
  @JvmField
  val EMPTY: Any = Composer.Empty
}
