package app.ui.anchored

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** A sheet anchored to the screen's bottom: shown until it is dismissed. */
class ScreenContent {
    var visible by mutableStateOf(true)
        private set

    fun dismiss() {
        visible = false
    }
}
