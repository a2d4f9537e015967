// Stand-in for Hilt's HiltViewModelFactory.CREATION_CALLBACK_KEY: the creation extra with the callback that builds an assisted view model from its factory.
package hiltsupport

import androidx.lifecycle.viewmodel.CreationExtras

object ViewModelKeys {
  @JvmField
  val CREATION_CALLBACK: CreationExtras.Key<(Any?) -> Any?> = object : CreationExtras.Key<(Any?) -> Any?> {}
}
