package codeinput

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import config.ArgsConfig
import flow.FlowAwaiter
import flow.SharingPolicy
import flow.StateFlowHolder
import java.net.URLDecoder
import navigation.NavigationChannel
import tormevan.app.ui.screens.codeinput.CodeInputArgs
import app.navigation2.Navigator
import runtime.ComposeRuntime
import savedstate.SavedStateDelegates
import serialization.RouteSerializer

class CodeInputViewModel(val stateHolder: Navigator, val navigator: NavigationChannel, savedState: SavedStateHandle) : ViewModel() {
    val args: CodeInputArgs

    init {
        // Construction throws when the saved state has no "argumentPlaceholder" entry, so this
        // view model cannot exist without route arguments.
        val decoded = savedState.get<String>("argumentPlaceholder") ?: throw Throwable("argumentPlaceholder not set")

        // The navigation argument is a URL-encoded serialized CodeInputArgs.
        val originalArgs = URLDecoder.decode(decoded, "utf-8")
        args = RouteSerializer(ArgsConfig(1)).adapter(CodeInputArgs::class.java).fromJson(originalArgs) as CodeInputArgs
    }

    /**
     * Held in the SavedStateHandle so the entered code survives state restoration; it starts as an
     * empty string.
     */
    private val _code: String by SavedStateDelegates.saveable(savedState) { "" }

    /**
     * Each change to _code is seen through a snapshot flow; "" is the value held before the first
     * emission.
     */
    val uiState: StateFlowHolder<String> = FlowAwaiter.stateIn(
        ComposeRuntime.snapshotFlow { _code },
        viewModelScope,
        SharingPolicy.whileSubscribed(2, 5000L),
        ""
    )

    /** Where the code typed is kept: the same saved state that [uiState] reads. */
    val savedCode = SavedStateDelegates.state(savedState, "_code") { "" }

    /** The code typed. */
    val code: String get() = savedCode.value

    companion object {
        /** The view model's delegated properties, as the view-model factory reads them before building one. */
        @JvmField
        val properties: Array<Any?> = emptyArray()
    }
}
