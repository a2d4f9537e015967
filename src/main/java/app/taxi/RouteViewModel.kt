package app.taxi

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.activity.AppComponent
import tormevan.app.RiderApp

/**
 * The view model of the route shown, made once per back stack entry from the app's providers and
 * the entry's saved state (which holds the route's argument).
 */
@Composable
inline fun <reified VM : ViewModel> routeViewModel(crossinline create: AppComponent.(SavedStateHandle) -> VM): VM {
    val component = (LocalContext.current.applicationContext as RiderApp).component
    return viewModel { component.create(createSavedStateHandle()) }
}
