package codeinput

import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.saveable
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import java.net.URLDecoder
import navigation.NavigationChannel
import tormevan.app.ui.screens.codeinput.CodeInputArgs
import app.navigation2.Navigator

class CodeInputViewModel(val stateHolder: Navigator, val navigator: NavigationChannel, savedState: SavedStateHandle) : ViewModel() {
    val args: CodeInputArgs

    init {
        // Construction throws when the saved state has no "argumentPlaceholder" entry, so this
        // view model cannot exist without route arguments.
        val decoded = savedState.get<String>("argumentPlaceholder") ?: throw Throwable("argumentPlaceholder not set")

        // The navigation argument is a URL-encoded serialized CodeInputArgs.
        val originalArgs = URLDecoder.decode(decoded, "utf-8")
        args = Moshi.Builder().build().adapter(CodeInputArgs::class.java).fromJson(originalArgs) as CodeInputArgs
    }

    /**
     * Held in the SavedStateHandle so the entered code survives state restoration; it starts as an
     * empty string.
     */
    private val _code: String by savedState.saveable { "" }

    /**
     * Each change to _code is seen through a snapshot flow; "" is the value held before the first
     * emission.
     */
    val uiState: StateFlow<String> = snapshotFlow { _code }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000L),
        ""
    )
}
