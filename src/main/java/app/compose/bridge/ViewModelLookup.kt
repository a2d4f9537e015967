package app.compose.bridge

import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import injection.DependencyScope
import runtime.UiComposerImpl

/** The view-model factory of a back stack entry, as the app's Java route content asks for it: Hilt's, with the entry's saved state. */
object ScopeComposables {
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    @JvmStatic
    fun currentScope(entry: NavBackStackEntry, composer: UiComposerImpl): DependencyScope {
        val context = (composer.composer.consume(androidx.compose.ui.platform.LocalContext))
        return DependencyScope(HiltViewModelFactory(context, entry))
    }
}

/** The view model of [modelClass] kept by [owner], as the app's Java route content asks for it (lifecycle's viewModel()). */
object PaymentMethodComposables {
    @JvmStatic
    fun viewModel(modelClass: Class<out ViewModel>, owner: ViewModelStoreOwner, key: String?, factory: ViewModelProvider.Factory?, extras: CreationExtras, composer: UiComposerImpl): ViewModel {
        val provider = if (factory != null) ViewModelProvider.create(owner.viewModelStore, factory, extras) else ViewModelProvider.create(owner)
        return if (key != null) provider[key, modelClass.kotlin] else provider[modelClass.kotlin]
    }
}
