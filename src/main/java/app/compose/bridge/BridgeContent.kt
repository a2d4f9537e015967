package app.compose.bridge

import androidx.compose.runtime.Composable

/** Content composables of the bridge screens. */
object BridgeContent {
    /** Entry point whose content is not part of this code; it draws nothing. */
    @JvmStatic
    @Composable
    fun Content() {
    }
}
