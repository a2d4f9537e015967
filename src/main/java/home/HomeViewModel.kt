package home

import android.app.Application
import androidx.compose.material.DrawerState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import flows.FlowKind
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import permissions.PermissionHandler
import tormevan.app.RiderApp
import tormevan.rider.data.app.ControlFlow

/**
 * Home's state: the services the settings offer and the one picked, the drawer's opening, and the
 * notification permission's request. Home loads the settings, and the rider each time it shows.
 */
class HomeViewModel(application: Application) : ViewModel() {

  private val preferences = (application as RiderApp).component.preferencesProvider.get()

  /** The settings' flows, in their order. */
  val flows: StateFlow<List<ControlFlow>> = preferences.settings()
    .map { it?._controlFlows.orEmpty() }
    .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

  /** The service picked on the switcher; null until the rider picks one. */
  val selectedFlow = MutableStateFlow<FlowKind?>(null)

  private val drawerRequests = Channel<Unit>(Channel.CONFLATED)

  private var neverAskAgainPostNotificationPermission = false

  fun selectFlow(flow: FlowKind?) {
    selectedFlow.value = flow
  }

  /** Opens the drawer (the menu button's request). */
  fun openDrawer() {
    drawerRequests.trySend(Unit)
  }

  /** Opens [drawerState] on each request while it is not open already. */
  suspend fun trackDrawer(isDrawerOpen: MutableState<Boolean>, drawerState: DrawerState) {
    for (request in drawerRequests) {
      if (!isDrawerOpen.value) drawerState.open()
    }
  }

  fun setNeverAskAgainPostNotificationPermission() {
    neverAskAgainPostNotificationPermission = true
  }

  fun resetNeverAskAgainPostNotificationPermission() {
    neverAskAgainPostNotificationPermission = false
  }

  /** Asks once for the notification permission when home asks for it and the rider has not refused it for good. */
  fun onNotificationPermission(
    handler: PermissionHandler?,
    showPermissionRequest: MutableState<Boolean>,
    permissionAsked: MutableState<Boolean>,
  ) {
    if (handler == null || !showPermissionRequest.value || permissionAsked.value) return
    if (neverAskAgainPostNotificationPermission || handler.isGranted) return
    permissionAsked.value = true
    handler.request()
  }

  /** Loads the rider again each time home is shown; a load goes on when home is left before it ends. */
  suspend fun observe(lifecycle: Lifecycle) {
    lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) { viewModelScope.launch { preferences.loadUser() } }
  }

  /** Loads the settings (the rider is loaded by [observe] as home shows). */
  suspend fun load() {
    preferences.loadSettings()
  }
}
