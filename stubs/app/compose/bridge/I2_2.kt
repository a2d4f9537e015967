// Kept name for hilt-navigation-compose's createHiltViewModelFactory as the shrunk code calls it (d): the factory of a back stack entry's view models, in the composition of the composer it is given.
package app.compose.bridge

import androidx.compose.runtime.Composer
import androidx.hilt.navigation.compose.createHiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import L0.call

object I2_2 {
  @JvmStatic
  fun d(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory? = composer.call { createHiltViewModelFactory(owner) }
}
