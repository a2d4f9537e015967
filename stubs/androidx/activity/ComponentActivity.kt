// Stand-in for androidx.activity.ComponentActivity: the real Lifecycle, ViewModelStore, saved state and back dispatch, driven by the Activity's own callbacks.
package androidx.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.enableSavedStateHandles
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.navigationevent.DirectNavigationEventInput
import androidx.navigationevent.NavigationEventDispatcher
import androidx.navigationevent.NavigationEventDispatcherOwner
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.savedState

/**
 * Drives a LifecycleRegistry, ViewModelStore, saved-state registry and back dispatcher from the
 * Activity's own callbacks.
 */
open class ComponentActivity : Activity(), LifecycleOwner, ViewModelStoreOwner, SavedStateRegistryOwner,
  HasDefaultViewModelProviderFactory, NavigationEventDispatcherOwner {

  private val lifecycleRegistry = LifecycleRegistry(this)
  private val savedStateRegistryController = SavedStateRegistryController.create(this)
  /**
   * A fresh store per instance: unlike AndroidX, which hands it on across a configuration change,
   * view models here do not outlive one.
   */
  private val store = ViewModelStore()

  override val lifecycle: Lifecycle get() = lifecycleRegistry
  override val viewModelStore: ViewModelStore get() = store
  override val savedStateRegistry: SavedStateRegistry get() = savedStateRegistryController.savedStateRegistry

  /** Back presses go to the newest enabled handler; with none, the activity finishes. */
  override val navigationEventDispatcher = NavigationEventDispatcher { finish() }
  private val backInput = DirectNavigationEventInput().also { navigationEventDispatcher.addInput(it) }

  override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() = SavedStateViewModelFactory()

  override val defaultViewModelCreationExtras: CreationExtras
    get() = MutableCreationExtras().also { extras ->
      extras[SAVED_STATE_REGISTRY_OWNER_KEY] = this
      extras[VIEW_MODEL_STORE_OWNER_KEY] = this
      application?.let { extras[support.ExtrasSupport.APPLICATION_KEY] = it }
      intent?.extras?.let { bundle -> extras[DEFAULT_ARGS_KEY] = savedState(bundle.keySet().associateWith { bundle.get(it) }) }
    }

  /** The launchers that wait for a result, by request code (rememberLauncherForActivityResult). */
  val activityResults = ActivityResults()

  class ActivityResults {
    private val callbacks = HashMap<Int, (Int, Intent?) -> Unit>()
    private var lastRequestCode = 0xF000

    fun nextRequestCode(): Int = ++lastRequestCode

    fun register(requestCode: Int, callback: (Int, Intent?) -> Unit) {
      callbacks[requestCode] = callback
    }

    fun unregister(requestCode: Int) {
      callbacks.remove(requestCode)
    }

    internal fun dispatch(requestCode: Int, resultCode: Int, data: Intent?): Boolean =
      callbacks[requestCode]?.let { it(resultCode, data); true } ?: false
  }

  @Deprecated("Results come to the launchers of rememberLauncherForActivityResult")
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    if (!activityResults.dispatch(requestCode, resultCode, data)) super.onActivityResult(requestCode, resultCode, data)
  }

  init {
    savedStateRegistryController.performAttach()
    enableSavedStateHandles()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Unlike AndroidX, which restores from savedInstanceState and saves in onSaveInstanceState,
    // this restores from null and never saves, so registry state is lost on recreation.
    savedStateRegistryController.performRestore(null)
    super.onCreate(savedInstanceState)
    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
  }

  override fun onStart() {
    super.onStart()
    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
  }

  override fun onResume() {
    super.onResume()
    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
  }

  override fun onPause() {
    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    super.onPause()
  }

  override fun onStop() {
    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    super.onStop()
  }

  override fun onDestroy() {
    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    if (!isChangingConfigurations) store.clear()
    super.onDestroy()
  }

  @Deprecated("Deprecated in Android")
  override fun onBackPressed() {
    backInput.backCompleted()
  }
}
