// Kept name for lifecycle-viewmodel-compose's LocalViewModelStoreOwner.current as the app's Java composables read it.
package viewmodel

import L0.call
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

object LocalOwners {
  @JvmStatic
  fun current(composer: Composer): ViewModelStoreOwner? = composer.call { LocalViewModelStoreOwner.current }
}
