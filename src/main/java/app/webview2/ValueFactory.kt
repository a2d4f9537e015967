package app.webview2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Navigation state of a web view: whether it can go back or forward in its history. */
class ValueFactory {
    @JvmField
    val canGoBack: MutableState<Boolean> = mutableStateOf(false)

    @JvmField
    val canGoForward: MutableState<Boolean> = mutableStateOf(false)
}
