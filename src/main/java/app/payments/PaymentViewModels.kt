package app.payments

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavBackStackEntry
import app.activity.AppComponent
import app.payment3.WebPaymentViewModel
import app.renlalor.RenlaLorViewModel
import tormevan.app.RiderApp

/**
 * Builds the web payment's and the corporate account form's view models from the app's component
 * and the saved state of their screen's back stack entry, with the dependencies that the
 * view-model factory gives them.
 */
object PaymentViewModels {

    /** The web payment screen's view model (the factory's index 91). */
    fun webPayment(component: AppComponent, savedStateHandle: SavedStateHandle): WebPaymentViewModel =
        WebPaymentViewModel(savedStateHandle, component.walletRepositoryProvider.get()).apply {
            (this as app.ui.systembars.BaseViewModel).attachNavigator(component.navigatorProvider.get())
        }

    /** The corporate account's view model (the factory's index 17). */
    fun renlaLor(component: AppComponent, savedStateHandle: SavedStateHandle): RenlaLorViewModel =
        RenlaLorViewModel(
            component.requestRunnerProvider.get(),
            component.navigatorProvider.get(),
            component.apiClientProvider.get(),
            savedStateHandle,
            component.walletRepositoryProvider.get(),
        )
}

/**
 * The view model of entry's screen: made once by create, from the app's component and the entry's
 * saved state, and kept while the entry lives.
 */
@Composable
inline fun <reified VM : ViewModel> rememberPaymentViewModel(
    entry: NavBackStackEntry,
    noinline create: (AppComponent, SavedStateHandle) -> VM,
): VM {
    val component = (LocalContext.current.applicationContext as RiderApp).component
    return viewModel(
        viewModelStoreOwner = entry,
        factory = viewModelFactory { initializer { create(component, createSavedStateHandle()) } },
    )
}
