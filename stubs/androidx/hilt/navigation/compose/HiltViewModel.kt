// Stand-in for hilt-navigation-compose's hiltViewModel(): the view model of the nearest ViewModelStoreOwner, made by its default factory (the app's screens are given theirs by the app's own factory).
package androidx.hilt.navigation.compose

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.viewModel

@Composable
inline fun <reified VM : ViewModel> hiltViewModel(): VM = viewModel()
