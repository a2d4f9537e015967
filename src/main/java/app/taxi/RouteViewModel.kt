package app.taxi

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.activity.AppComponent
import tormevan.app.RiderApp

/**
 * The view model of the route shown (or of [owner], the entry it belongs to), made once per back
 * stack entry from the app's providers and the entry's saved state (which holds the route's
 * argument).
 */
@Composable
inline fun <reified VM : ViewModel> routeViewModel(
    owner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current),
    crossinline create: AppComponent.(SavedStateHandle) -> VM,
): VM {
    val component = (LocalContext.current.applicationContext as RiderApp).component
    return viewModel(owner) { component.create(createSavedStateHandle()) }
}

/** The taxi home screen's view model, which belongs to the home route's entry [homeEntry]. */
@Composable
fun taxiHomeViewModel(homeEntry: ViewModelStoreOwner): TaxiHomeViewModel = routeViewModel(homeEntry) { _ ->
    TaxiHomeViewModel(localStorageProvider.get(), locationObserverProvider.get(), navigatorProvider.get(), rideRepositoryProvider.get(), requestRunnerProvider.get())
}
