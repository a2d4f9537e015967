// Stands in for hilt-navigation-compose's hiltViewModel: the view model of the current ViewModelStoreOwner; inside a back stack entry the activity's Hilt factory makes it, with the entry's saved state.
package androidx.hilt.navigation.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry

@Composable
inline fun <reified VM : ViewModel> hiltViewModel(
  viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
  },
  key: String? = null,
): VM {
  val factory = createHiltViewModelFactory(viewModelStoreOwner)
  return viewModel(viewModelStoreOwner, key, factory = factory)
}

/** The Hilt factory for a back stack entry; other owners (an activity or fragment) give their own default factory. */
@Composable
@PublishedApi
internal fun createHiltViewModelFactory(viewModelStoreOwner: ViewModelStoreOwner): ViewModelProvider.Factory? =
  if (viewModelStoreOwner is NavBackStackEntry) {
    HiltViewModelFactory(LocalContext.current, viewModelStoreOwner)
  } else {
    null
  }
