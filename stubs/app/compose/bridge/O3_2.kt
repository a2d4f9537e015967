// Kept name for lifecycle-viewmodel-compose's viewModel(modelClass, owner, key, factory, extras) as the shrunk code calls it (f): the owner's view model of that class, made by the factory when it has none.
package app.compose.bridge

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

object O3_2 {
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun f(
    modelClass: Class<out ViewModel>,
    owner: ViewModelStoreOwner,
    key: String?,
    factory: ViewModelProvider.Factory?,
    extras: CreationExtras,
    composer: Composer,
  ): ViewModel {
    val provider = if (factory != null) {
      ViewModelProvider.create(owner.viewModelStore, factory, extras)
    } else {
      ViewModelProvider.create(owner)
    }
    return if (key != null) provider[key, modelClass.kotlin] else provider[modelClass.kotlin]
  }
}
