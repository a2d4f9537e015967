// Kept names for lifecycle-viewmodel-compose's viewModel() and its default factory, Compose's collectAsState and the sp unit, as the app's Java composables in app.compose.bridge call them.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.compose.bridge

import L0.call
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.createHiltViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** collectAsState: a StateFlow from its value, another flow from null; the state as the Java code types it (runtime.LiveValue). */
object FlowStates {
  @JvmStatic
  fun collectAsState(flow: Flow<*>, composer: Composer): runtime.LiveValue<*> {
    val state: State<*> = composer.call { if (flow is StateFlow<*>) flow.collectAsState() else flow.collectAsState(null) }
    return object : runtime.LiveValue<Any?> {
      override val value: Any? get() = state.value
    }
  }
}

/** The factory of a composable's default view model, as the delete-account dialog types it (di.DependencyScope). */
object DependencyScopes {
  @JvmStatic
  fun current(owner: ViewModelStoreOwner, composer: Composer): di.DependencyScope? {
    val factory = composer.call { createHiltViewModelFactory(owner) } ?: return null
    return object : di.DependencyScope {
      override fun <T : ViewModel> create(modelClass: kotlin.reflect.KClass<T>, extras: CreationExtras): T = factory.create(modelClass, extras)
    }
  }
}

/** The factory of a composable's default view model: the activity's view-model factory inside a back stack entry. */
object ViewModelFactories {
  @JvmStatic
  fun factoryFor(owner: ViewModelStoreOwner, composer: Composer): di.ViewModelFactory? {
    val factory = composer.call { createHiltViewModelFactory(owner) } ?: return null
    return object : di.ViewModelFactory {
      override fun <T : ViewModel> create(modelClass: kotlin.reflect.KClass<T>, extras: CreationExtras): T = factory.create(modelClass, extras)
    }
  }
}

/** viewModel(modelClass, owner, key, factory, extras). */
object ViewModels {
  @JvmStatic
  fun <VM : ViewModel> get(
    modelClass: Class<VM>,
    owner: ViewModelStoreOwner,
    key: String?,
    factory: ViewModelProvider.Factory?,
    extras: CreationExtras,
    composer: Composer,
  ): VM = composer.call { viewModel(modelClass.kotlin, owner, key, factory, extras) }
}

/** A font size of [value] sp, packed as TextUnit packs it. */
object TextUnits {
  @JvmStatic
  fun sp(value: Int): Long = value.sp.packedValue
}
