package app.ui.anchored

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** What a screen or a sheet anchored to its bottom shows around its own content: its [title], over it; shown until it is dismissed. */
class ScreenContent @JvmOverloads constructor(@JvmField val title: String = "") {
    var visible by mutableStateOf(true)
        private set

    fun dismiss() {
        visible = false
    }
}
