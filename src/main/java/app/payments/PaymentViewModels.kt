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
import app.analytics.Analytics
import app.core.AvatarSpec
import app.core.TaggedHolder
import app.service.PaymentService
import app.topup.TopUpUseCase
import app.wallet.WalletViewModel
import app.payment3.WebPaymentViewModel
import app.renlalor.RenlaLorViewModel
import app.payment.ui.CorporateAccountsViewModel
import app.promo.LoginViewModel
import dispatchers.DispatcherBundle
import app.ui2.PaymentMethodStore
import focus.FocusState
import payment2.PaymentMethodViewModel
import tormevan.app.RiderApp

/**
 * Builds the wallet and payment view models from the app's component and the saved state of their
 * screen's back stack entry, with the dependencies that the view-model factory gives them.
 */
object PaymentViewModels {

    /** The payment methods screen's view model (the factory's index 45). */
    internal fun paymentMethod(component: AppComponent, savedStateHandle: SavedStateHandle): PaymentMethodViewModel {
        val runner = component.requestRunnerProvider.get()
        val repository = component.walletRepositoryProvider.get()
        val focusState = FocusState().apply {
            serviceHolder = component.serviceHolderProvider.get()
            dispatchHandler = runner
            dispatcherProvider = repository
        }
        val navigator = component.navigatorProvider.get()
        return PaymentMethodViewModel(
            savedStateHandle,
            repository,
            Analytics,
            runner,
            navigator,
            focusState,
            AvatarSpec(runner, repository, component.preferencesProvider.get(), null),
            PaymentMethodStore(runner, repository, component.preferencesProvider.get(), 17),
            PaymentMethodStore(runner, repository, null, 18),
            TaggedHolder(navigator, false, component.eventBus.get(), 26),
            PaymentService(),
        ).apply { localizationRepository = component.localStorageProvider.get() }
    }

    /** The wallet's view model (the factory's index 90). */
    fun wallet(component: AppComponent, savedStateHandle: SavedStateHandle): WalletViewModel {
        val repository = component.walletRepositoryProvider.get()
        val navigator = component.navigatorProvider.get()
        val paymentPages = TaggedHolder(navigator, false, component.eventBus.get(), 26)
        return WalletViewModel(
            savedStateHandle,
            repository,
            repository,
            TopUpUseCase(repository, paymentPages),
            component.requestRunnerProvider.get(),
            component.walletAccountProvider.get(),
            paymentPages,
        ).apply {
            attachNavigator(navigator)
            stringsRepository = component.localStorageProvider.get()
        }
    }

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

    /** The corporate account's overview (the factory's index 18). */
    fun corporateAccounts(component: AppComponent, savedStateHandle: SavedStateHandle): CorporateAccountsViewModel =
        CorporateAccountsViewModel(
            savedStateHandle,
            component.apiClientProvider.get(),
            component.navigatorProvider.get(),
            component.walletRepositoryProvider.get(),
        )

    /** The promo code screen's view model (the factory's index 1). */
    fun promo(component: AppComponent, savedStateHandle: SavedStateHandle): LoginViewModel =
        LoginViewModel(
            savedStateHandle,
            DispatcherBundle(),
            component.requestRunnerProvider.get(),
            component.walletAccountProvider.get(),
        ).apply {
            attachNavigator(component.navigatorProvider.get())
        }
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
