/*
 * Holds join-fleet screen state: arguments decoded from a saved navigation argument, a loading
 * flag and a saveable access-code field exposed as a StateFlow through snapshotFlow. startJoinFlow
 * passes load, cancel, result and refresh actions to the launcher, and results are handled by
 * collectJoinResult.
 */
package app.garravex.viewmodel

import A8.p_2
import Ub.B_2
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import app.dispatch.MultiTypeHandler
import app.navigation2.Navigator
import fleet.JoinFleetUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import tormevan.app.ui.screens.garravex.JoinFleetArgs
import tormevan.core.ui.base.TextField
import store.StateStore
import java.net.URLDecoder

@OptIn(SavedStateHandleSaveableApi::class)
class JoinFleetViewModel(
    savedState: SavedStateHandle,
    private val savedStateHandle: StateStore,
    public val dialogEvents: Navigator,
    private val launcher: MultiTypeHandler,
    public val joinUseCase: JoinFleetUseCase,
) : ViewModel() {
    public final val args: JoinFleetArgs
    public final val loadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * The saveable delegate keeps this field across process recreation; collectJoinResult writes
     * errors here, and the accessCodeField flow picks them up.
     */
    var _accessCodeField: TextField by savedState.saveable { mutableStateOf(TextField()) }

    public final val accessCodeField: StateFlow<TextField>

    init {
        val serializer = B_2(p_2(1))
        // Construction throws when the navigation argument is absent, so the ViewModel needs a
        // route that carries it.
        val encodedArgs: String = savedState.get<String>("argumentPlaceholder")
            ?: throw Throwable("argumentPlaceholder not set")
        // The argument arrives URL-encoded and is decoded as UTF-8 before it is parsed into
        // JoinFleetArgs.
        args = serializer.a(JoinFleetArgs::class.java).b(
            URLDecoder.decode(encodedArgs, "utf-8")
        )
        accessCodeField = snapshotFlow { _accessCodeField }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L),
            TextField()
        )
    }

    public fun startJoinFlow(): Unit {
        launcher.launchWithDefaults(
            viewModelScope,
            FleetLoadAction(this),
            FleetCancelAction(this),
            { result -> collectJoinResult(result) },
            FleetRefreshAction(this)
        )
    }

    companion object {
        /** The view model's delegated properties, as the view-model factory reads them before building one. */
        @JvmField
        val properties: Array<Any?> = emptyArray()
    }
}
