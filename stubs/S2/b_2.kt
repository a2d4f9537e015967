// Kept name for lifecycle-viewmodel-compose's LocalViewModelStoreOwner as the shrunk code reads it: a = current, in the composition of the composer it is given.
package S2

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import L0.call

object b_2 {
  @JvmStatic
  fun a(composer: Composer): ViewModelStoreOwner? = composer.call { LocalViewModelStoreOwner.current }
}
